package com.quaratia.ltjlbfsj.utils;

import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;

/**
 * 列表中的日期与大小显示，交给 AcFileManager 的格式化。
 */
public class DateUtils {

    /** 秒级时间戳 → "yyyy-MM-dd HH:mm" */
    public static String formatTime(long seconds) {
        return AcFileManager.formatTime(seconds);
    }

    /** 字节数 → "1.5KB" 等 */
    public static String formatSize(long bytes) {
        return AcFileManager.formatSize(bytes);
    }
}
