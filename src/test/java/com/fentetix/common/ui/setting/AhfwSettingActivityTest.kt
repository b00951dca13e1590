/*
 * Checks AhfwSettingActivity. It shows the request URL, device id, phone and a non-empty OAID. Its
 * switch writes the ad setting to MmkvStore and updates the state label. Its two buttons open
 * input dialogs that store and show a new request URL and a new function URL. editIn opens a
 * dialog, records what the input showed, types a value and confirms it.
 */
package com.fentetix.common.ui.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import app.support.MmkvStore
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import res.IdRes

@RunWith(RobolectricTestRunner::class)
class AhfwSettingActivityTest {
    /**
     * Returns the text the dialog's input held when it opened, so the caller can check which URL
     * the dialog started from. The looper is idled after confirming, so the page has updated
     * before the caller reads it.
     */
    private fun editIn(dialogOpener: () -> Unit, value: String): String {
        dialogOpener()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = dialog.findViewById<EditText>(IdRes.et_input)
        val shown = input.text.toString()
        input.setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun showsTheUrlsAndIdsAndChangesTheUrlsAndTheAdSwitch() {
        MmkvStore.saveDeviceId("D00000007")
        MmkvStore.savePhone("13900000007")
        val page = Robolectric.buildActivity(AhfwSettingActivity::class.java).setup().get()
        val b = page.mBinding
        assertEquals("配置页面", page.mHeadBinding.tvTitle.text.toString())
        assertEquals(AppConfig.getRequestUrl(page), b.tvRequestUrl.text.toString())
        assertEquals("D00000007", b.tvDeviceId.text.toString())
        assertEquals("13900000007", b.tvLoginPhone.text.toString())
        assertTrue(b.tvOaid.text.isNotEmpty())

        // Sets the switch to the opposite of the stored value, so the check means something
        // whichever way the flag starts.
        b.swOpenAd.isChecked = !MmkvStore.isOpenAd()
        assertEquals(b.swOpenAd.isChecked, MmkvStore.isOpenAd())
        assertEquals(if (b.swOpenAd.isChecked) "广告已开启" else "广告已关闭", b.tvAdState.text.toString())

        // Reads the function URL before the request URL changes, to compare it with what the
        // function URL dialog opens with.
        val funcBefore = AppConfig.getFuncUrl(page)
        // The request URL dialog opens showing the current request URL. Confirming stores the new
        // value under baseUrl and shows it on the page.
        assertEquals(AppConfig.getRequestUrl(page), editIn({ b.btnSwitchUrl.performClick() }, "http://127.0.0.1:9000/"))
        assertEquals("http://127.0.0.1:9000/", MmkvStore.getString("baseUrl"))
        assertEquals("http://127.0.0.1:9000/", b.tvRequestUrl.text.toString())
        // The function URL dialog starts from the function URL, not the request URL.
        assertEquals(funcBefore, editIn({ b.btnSwitchFuncUrl.performClick() }, "http://127.0.0.1:9001/"))
        assertEquals("http://127.0.0.1:9001/", MmkvStore.getString("funcBaseUrl"))
        assertEquals("http://127.0.0.1:9001/", b.tvRequestFuncUrl.text.toString())
    }
}
