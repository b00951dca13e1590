/*
 * Launches the system folder picker under a fixed request code and turns the Uri it returns into a
 * filesystem path where it can. The caller's activity-result handler must match
 * REQUEST_CODE_PICK_DIR and pass the result Uri to getPathFromUri. On Android 10 and later that
 * method maps only primary external-storage tree Uris. Older releases go to the legacy mapping.
 */
package com.quaratia.ltjlbfsj.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract

object DirectoryPickerUtil {
    /**
     * Activity results carrying this code come from openDirectoryPicker.
     */
    const val REQUEST_CODE_PICK_DIR = 1001

    /**
     * 打开系统目录选择器
     */
    fun openDirectoryPicker(activity: Activity) {
        val intent: Intent

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0及以上：使用 Storage Access Framework
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        } else {
            // Android 5.0以下：使用传统方式
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
        }

        // The chosen Uri arrives later in the activity's onActivityResult, not as a return value
        // here.
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_DIR)
    }

    /**
     * 从Uri获取路径（适配不同Android版本）
     */
    fun getPathFromUri(activity: Activity, uri: Uri): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10及以上
            if (DocumentsContract.isTreeUri(uri)) {
                // The picker answers with a tree Uri. For example, "primary:Download" maps to the
                // external storage directory plus "/Download".
                val docId = DocumentsContract.getTreeDocumentId(uri)
                val authority = uri.authority

                if ("com.android.externalstorage.documents" == authority) {
                    // Document ids read volume:relative path, so split[0] is the volume and
                    // split[1] the folder.
                    val split = docId!!.split(":")

                    if ("primary" == split[0]) {
                        return "${Environment.getExternalStorageDirectory().absolutePath}/${split[1]}"
                    }
                }
            }
            // Reached for non-tree Uris, other providers and non-primary volumes.
            null
        } else {
            // Android 10以下
            getPathFromUriLegacy(activity, uri)
        }
    }

    /**
     * Android 10以下获取路径
     */
    private fun getPathFromUriLegacy(activity: Activity, uri: Uri): String? {
        // Android 10以下：树形Uri按与上面相同的方式映射，file Uri直接获取文件路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
            uri.pathSegments.firstOrNull() == "tree" &&
            "com.android.externalstorage.documents" == uri.authority
        ) {
            // A secondary volume id falls through to the file-scheme check below.
            val split = DocumentsContract.getTreeDocumentId(uri).split(":")
            if ("primary" == split[0]) {
                return "${Environment.getExternalStorageDirectory().absolutePath}/${split[1]}"
            }
        }
        // Any other Uri, such as a content Uri from ACTION_GET_CONTENT, yields null.
        return if ("file" == uri.scheme) uri.path else null
    }
}
