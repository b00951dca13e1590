/*
 * Serves as the entry point for runtime permission checks. It adjusts the requested list for the
 * running API level, checks each permission against the activity, and hands the request to
 * PermissionRequestFragment only when something is missing. When every permission is already
 * granted, or the list is empty, success runs at once without any dialog. requestPermissions is a
 * shorthand that passes the activity as the context.
 */
package com.fentetix.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * 权限请求入口。
 */
object PermissionHelper {

    /**
     * API 33 以上：READ_EXTERNAL_STORAGE 展开为 READ_MEDIA_IMAGES + READ_MEDIA_VIDEO，并去除重复项。
     * 低版本：权限列表保持原样，不做自动展开。
     */
    private fun expandPermissions(permissions: List<String>): List<String> {
        if (permissions.isEmpty()) return emptyList()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return permissions
        }

        // On API 33 and above, [READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES, CAMERA] first becomes
        // [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_IMAGES, CAMERA], and distinct keeps the
        // first occurrences, giving [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA].
        val list = permissions.flatMap {
            if (it == android.Manifest.permission.READ_EXTERNAL_STORAGE) {
                listOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                )
            } else {
                listOf(it)
            }
        }
        return list.distinct()
    }

    /**
     * 如果权限已全部授予，直接执行 [success]。
     * 否则显示请求对话框并请求权限。
     */
    fun requestIfNeeded(
        context: Context,
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: () -> Unit,
        doNotAskAgainCallback: () -> Boolean,
        success: () -> Unit,
    ) {
        // ---- 上下文类型
        if (context !is FragmentActivity) {
            // Any other context returns without calling success or fail.
            return
        }

        val perms = expandPermissions(permissions)
        if (perms.isEmpty()) {
            success()
            return
        }
        for (perm in perms) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    perm
                ) == PackageManager.PERMISSION_GRANTED
            ) continue
            // On the first missing permission, the whole expanded list, granted ones included,
            // goes to the fragment, and the loop ends.
            PermissionRequestFragment.getOrCreate(context)
                .requestPermissions(
                    context,
                    perms,
                    description,
                    failMsg,
                    fail,
                    doNotAskAgainCallback,
                    success,
                )
            return
        }
        // Reached only when every expanded permission is already granted.
        success()
    }

    /**
     * 请求权限，语法糖写法。
     */
    fun requestPermissions(
        activity: AppCompatActivity,
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: () -> Unit,
        doNotAskAgainCallback: () -> Boolean,
        success: () -> Unit,
    ) {
        requestIfNeeded(
            activity,
            permissions,
            description,
            failMsg,
            fail,
            doNotAskAgainCallback,
            success,
        )
    }
}
