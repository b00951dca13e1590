/*
 * Builds ProtractorCameraActivity and checks that btnStart shows the camera reason text, asks only
 * for CAMERA, and toasts when the user denies it. It then taps the ProtractorView at three points
 * around a pivot and checks the angles its listener reports.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadsljq

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.utils.ProtractorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProtractorCameraActivityTest {

    @Test
    fun asksForTheCameraWithItsReasonAndTouchSetsTheAngle() {
        val activity = Robolectric.buildActivity(ProtractorCameraActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnStart).performClick()
        // Idling lets the reason message and the permission request appear before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val reason = activity.findViewById<TextView>(R.id.tv_snack_message)
        assertNotNull(reason)
        assertEquals("申请相机权限，用于测量角度", reason.text.toString())
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is fed in by calling onRequestPermissionsResult directly with the recorded
        // request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("相机权限被拒绝", ShadowToast.getTextOfLatestToast())

        val protractor = activity.findViewById<ProtractorView>(R.id.protractorView)
        val angles = mutableListOf<Float>()
        protractor.setOnAngleChangeListener { angles += it }
        val cx = protractor.width / 2f
        // Pivot taken at the horizontal centre and 60% of the height; the expected angles are
        // computed from this point.
        val cy = protractor.height * 0.6f
        // Each touch is a single ACTION_DOWN with no move or up.
        fun touch(x: Float, y: Float) {
            val now = SystemClock.uptimeMillis()
            protractor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        }
        touch(cx + 100, cy - 100)
        touch(cx - 100, cy - 100)
        touch(cx + 100, cy + 50)
        // Touching up-right of the pivot (+100, -100) gives 135, up-left (-100, -100) gives 45,
        // and below it (+100, +50) gives 0.
        assertEquals(listOf(135f, 45f, 0f), angles)
    }
}
