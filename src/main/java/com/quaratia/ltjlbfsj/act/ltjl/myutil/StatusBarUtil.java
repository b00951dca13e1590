/*
 * Switches an activity's status bar icon colours through WindowCompat's insets controller, which
 * handles differences between API levels.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * 状态栏外观。
 */
public class StatusBarUtil {

    /** 深色模式：状态栏图标与文字为浅色。 */
    public static void setDarkMode(Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);
    }
}
