package com.umeng.analytics;

/** Stand-in for Umeng analytics (outside code, an analytics service that is not rebuilt): keeps the page mode only. */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
