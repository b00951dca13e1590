/*
 * Sums and empties the app's internal and external cache directories by walking them recursively.
 * The directories themselves are kept; only their contents are deleted.
 */
package com.quaratia.ltjlbfsj.utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存大小统计与清理：内部缓存目录和外部缓存目录。Context 可为空（Fragment 已分离时）。
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        if (context == null) {
            return DateUtils.formatSize(0);
        }
        return DateUtils.formatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    /** 清空两个缓存目录的内容，全部删除成功返回 true。 */
    public static boolean clearAllCache(Context context) {
        if (context == null) {
            return false;
        }
        boolean internal = deleteContents(context.getCacheDir());
        // Both results are taken before they are combined, so a failure on the internal cache
        // still lets the external one be cleared.
        boolean external = deleteContents(context.getExternalCacheDir());
        return internal && external;
    }

    /**
     * A plain file counts its length and a directory the sum of its children. A null or missing
     * path, or a directory that cannot be listed, counts 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Recursing first empties the directory, since File.delete refuses a non-empty
                    // one.
                    ok &= deleteContents(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }
}
