/*
 * Builds AboutUsActivity under Robolectric and checks several things: the values it reads from
 * MmkvStore, three taps on the app name that reveal the channel, build type and signature lines,
 * copying those details to the clipboard, and the menu button that opens AhfwSettingActivity only
 * on its tenth tap. Stored values are put before start(), because the activity reads them while it
 * is set up.
 */
package com.fentetix.common.ui.mine

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import app.support.SignatureHelper
import com.fentetix.common.ui.setting.AhfwSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds a fresh activity through its full setup, so values put into MmkvStore beforehand are
     * the ones it shows.
     */
    private fun start() = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

    @Test
    fun showsTheAppDetailsTapsRevealAndCopyThemAndTenMenuTapsOpenSettings() {
        MmkvStore.putOrRemove("adAppName", "文件备份")
        MmkvStore.putOrRemove("appIcpNum", "京ICP备00000000号-1A")
        val about = start()
        val b = about.mBinding
        assertEquals("文件备份", b.appName.text.toString())
        assertEquals("v1.0.0", b.tvAppVersion.text.toString())
        assertEquals("京ICP备00000000号-1A", b.tvAppBeiNum.text.toString())

        // Three taps on the app name reveal the extra lines. The channel text is not filled at
        // once, so the test waits for it.
        repeat(3) { b.appName.performClick() }
        TestServer.await { b.tvAppChannel.text.isNotEmpty() }
        assertEquals("official", b.tvAppChannel.text.toString())
        assertTrue(b.tvBuildType.text.isNotEmpty())
        // The info line must begin with the signature SignatureHelper gives for this activity.
        assertTrue(b.tvAppInfo.text.startsWith(SignatureHelper.getSignature(about)))
        // Tapping the info line copies its whole text, so the clipboard's first item must equal
        // it.
        b.tvAppInfo.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(b.tvAppInfo.text.toString(), clip.getItemAt(0).text.toString())

        // Nine taps start nothing, and the tenth opens the settings page.
        repeat(9) { b.btnMenu.performClick() }
        assertNull(shadowOf(app).nextStartedActivity)
        b.btnMenu.performClick()
        assertEquals(AhfwSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnfiledAppSaysSo() {
        // With no appIcpNum put in this test, the filing line shows the not-filed text.
        assertEquals("暂未备案", start().mBinding.tvAppBeiNum.text.toString())
    }
}
