/*
 * Runs the splash flow of AhfwSplashActivity through CountingSplash, with CellularTimeoutShadow
 * installed and the server started before each test. On a first start the consent dialog shows,
 * and its two links open web pages. Agreeing stores the accepted flag, brings the config, shows
 * the splash ad and then jumps to the main window exactly once. Disagreeing finishes the activity.
 * A later start skips the dialog and goes on even with the server down.
 */
package com.fentetix.common.ui.splash

import ad.texts
import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.fentetix.common.databinding.UiActivityPrivateZxBinding
import com.fentetix.common.ui.WebBrowerActivity
import com.fentetix.common.ui.splash.vm.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.CellularTimeoutShadow
import server.TestServer
import java.time.Duration

/** The app's own splash (SplashActivity) comes with the main window; this one only counts the jumps. */
class CountingSplash : AhfwSplashActivity<UiActivityPrivateZxBinding, SplashViewModel>() {
    /**
     * Counts calls to jumpMainIntent. The override does not call super, so no main window opens
     * and the tests can count how often the jump is reached.
     */
    var jumps = 0
    override fun jumpMainIntent() {
        jumps++
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CellularTimeoutShadow::class])
class AhfwSplashActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun start() = Robolectric.buildActivity(CountingSplash::class.java).setup().get()

    /**
     * Finds the clickable span whose covered text equals label and fires it on the view, as a tap
     * on that link would. first throws if no span matches.
     */
    private fun clickLink(text: TextView, label: String) {
        val spanned = text.text as Spanned
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == label }
        link.onClick(text)
    }

    @Test
    fun firstStartAsksConsentThenRunsConfigAndAdAndOpensTheMainOnce() {
        val splash = start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = splash.dialogBinding.dialogText
        clickLink(text, "《隐私政策》")
        // The privacy link opens a page whose url contains privacy-policy/app-client.
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.contains("privacy-policy/app-client"))
        clickLink(text, "《用户协议》")
        val agreement = shadowOf(app).nextStartedActivity
        assertEquals(WebBrowerActivity::class.java.name, agreement.component!!.className)
        assertTrue(agreement.getStringExtra("url")!!.contains("privacy-agreement/app-client"))

        splash.dialogBinding.dialogAgree.performClick()
        assertFalse(dialog.isShowing)
        // Agreeing stores 1 under isPrivacyPolicyAccepted.
        assertEquals("1", MmkvStore.getString("isPrivacyPolicyAccepted"))
        // Config from the server turns the first splash ad on; it shows, and closes after its time.
        TestServer.await { texts(splash.mBindingSplash.firstFrameLayout).contains("Ad") }
        // While the ad shows, no jump has happened yet. The jump comes only after the ad closes.
        assertEquals(0, splash.jumps)
        TestServer.await { splash.jumps > 0 }
        // The server's config is stored, including the ICP number.
        assertEquals("京ICP备00000000号-1A", MmkvStore.getString("appIcpNum"))
        assertEquals(MmkvStore.getDeviceId(), splash.mBindingSplash.tvDeviceId.text.toString())
        assertTrue(MmkvStore.getDeviceId().isNotEmpty())
        // Runs fifteen seconds of queued main-thread time, so any later timer that could jump
        // again has fired; the count must still be one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(1, splash.jumps)
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = start()
        splash.dialogBinding.dialogDisagree.performClick()
        assertTrue(splash.isFinishing)
        // Disagreeing stores nothing, so the key reads back empty.
        assertEquals("", MmkvStore.getString("isPrivacyPolicyAccepted"))
    }

    @Test
    fun aLaterStartSkipsTheDialogAndWithTheServerDownStillGoesOn() {
        // With the flag already stored, no consent dialog is shown.
        MmkvStore.putOrRemove("isPrivacyPolicyAccepted", "1")
        TestServer.whileDown {
            val splash = start()
            assertNull(ShadowDialog.getLatestDialog())
            TestServer.await { splash.jumps > 0 }
            // With the server down the start ends in the init-failure toast, yet the jump still
            // happens.
            assertEquals("初始化失败，请连接网络", ShadowToast.getTextOfLatestToast())
        }
    }
}
