/*
 * Checks PermissionHelper.requestPermissions for the camera. When the permission is granted, the
 * success callback runs at once. When it is denied, the system is asked, and a denied result runs
 * the failure callback and shows the denial message as a toast. results collects the callbacks in
 * the order they run.
 */
package com.fentetix.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    @Test
    fun grantedRunsAtOnceAndADenialShowsTheMessageAndFails() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        // The fail lambda adds fail and the last lambda adds success, so results shows which
        // callback ran. The lambda returning false is passed as it stands.
        fun request() = PermissionHelper.requestPermissions(activity, listOf(Manifest.permission.CAMERA), "用于扫码",
            "未获得权限,无法继续", { results += "fail" }, { false }, { results += "success" })

        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        // Already granted: success runs, and the test does not answer any request.
        request()
        assertEquals(listOf("success"), results)

        shadowOf(activity).denyPermissions(Manifest.permission.CAMERA)
        request()
        // Idles the looper before reading the last requested permission.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Feeds a denied result back by hand, acting as the user's refusal. results must then hold
        // fail after the earlier success.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("success", "fail"), results)
        assertEquals("未获得权限,无法继续", ShadowToast.getTextOfLatestToast())
    }
}
