/*
 * Checks that PrivateZxActivity shows a confirm dialog on start and that the dialog's positive
 * button clears the login keys in MmkvStore. The phone, login flag, user id and device id are set
 * before the build, so there is something to clear.
 */
package com.fentetix.common.ui.mine

import android.app.AlertDialog
import android.content.DialogInterface
import app.support.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivateZxActivityTest {
    @Test
    fun confirmingTheCancelDialogClearsTheLoginKeys() {
        MmkvStore.savePhone("13900000010")
        MmkvStore.setLogin(true)
        MmkvStore.setUserId(7)
        MmkvStore.saveDeviceId("D00000010")
        // The dialog is shown during setup, so it is fetched as the latest shown dialog.
        Robolectric.buildActivity(PrivateZxActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("确认注销", confirm.text.toString())

        confirm.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(MmkvStore.isLogin)
        assertEquals("", MmkvStore.getLoginPhone())
        assertEquals(0, MmkvStore.getUserId())
        // Phone, flag and user id are reset to empty, false and zero, while the device id is kept.
        assertEquals("D00000010", MmkvStore.getDeviceId())
    }
}
