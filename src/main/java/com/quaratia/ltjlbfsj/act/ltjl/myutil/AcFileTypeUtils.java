package com.quaratia.ltjlbfsj.act.ltjl.myutil;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * 按扩展名得到 MIME 类型，未知扩展名时为通配类型。
 */
public class AcFileTypeUtils {

    public static String getMimeType(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        if (ext == null || ext.isEmpty()) {
            // getFileExtensionFromUrl yields an empty string for names it cannot parse, such as
            // ones with spaces. For example, "my photo.JPG" falls back here to "JPG", which is
            // lowercased to "jpg" below.
            int dot = path.lastIndexOf('.');
            ext = dot >= 0 ? path.substring(dot + 1) : "";
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return mime != null ? mime : "*/*";
    }
}
