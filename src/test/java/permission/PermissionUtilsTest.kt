/*
 * Checks the two request paths of PermissionUtils under Robolectric. A set that is already granted
 * answers the callback at once, without asking the system. A mixed result is split into one
 * granted call and one denied call, and the callback then opens the app's settings page itself.
 * The calls list records each callback as text, so one assertion checks both the order and the
 * arguments.
 */
package permission

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissionlist.PermissionNames
import permissiontype.PermissionItem

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * The denied branch opens settings only when doNotAskAgain is true, and the settings intent
     * checked at the end of the test comes from here.
     */
    private val callback = object : PermissionCallback {
        override fun onGranted(granted: List<PermissionItem>, allGranted: Boolean) {
            calls += "granted $granted $allGranted"
        }

        override fun onDenied(denied: List<PermissionItem>, doNotAskAgain: Boolean) {
            calls += "denied $denied $doNotAskAgain"
            if (doNotAskAgain) PermissionUtils.startPermissionActivity(activity, denied)
        }
    }

    @Test
    fun grantedSetAnswersAtOnceDeniedOneAnswersDeniedAndOpensSettings() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val storage = listOf(PermissionNames.readExternalStorage())
        assertTrue(PermissionUtils.isGranted(activity, storage))
        PermissionUtils.with(activity).permissions(storage).request(callback)
        assertEquals(listOf("granted [${Manifest.permission.READ_EXTERNAL_STORAGE}] true"), calls)
        // Null means no system permission dialog was requested, so the granted answer came without
        // a round trip through the activity.
        assertNull(shadowOf(activity).lastRequestedPermission)

        calls.clear()
        val media = listOf(PermissionNames.readMediaImages(), PermissionNames.readMediaVideo())
        assertFalse(PermissionUtils.hasPermissions(activity, media))
        PermissionUtils.request(activity).permissions(media).callback(callback)
        // This request does go to the system, and the shadow keeps its request code, which the
        // result below must echo for the callback to be matched.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(media.map { it.name }, asked.requestedPermissions.toList())
        // Results match the requested list by position: images granted, video denied. So granted
        // carries only images with allGranted false, and denied carries video with doNotAskAgain
        // true.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        assertEquals(
            listOf(
                "granted [${Manifest.permission.READ_MEDIA_IMAGES}] false",
                "denied [${Manifest.permission.READ_MEDIA_VIDEO}] true"
            ), calls
        )
        // The intent was started by startPermissionActivity inside the callback; its data is
        // package: followed by this app's own package name.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
    }
}
