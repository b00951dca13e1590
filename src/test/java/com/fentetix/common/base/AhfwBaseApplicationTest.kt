/*
 * Checks what the base application sets up at start and how it reacts when a main window returns
 * from the background. The test sets privacy accepted, no blacklist and ads on; a return then
 * starts a splash subclass with backTo and a cleared task, and reports the time spent in front as
 * app_time. A rotation, a blacklist, ads turned off or a running reward video must start nothing.
 */
package com.fentetix.common.base

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.fentetix.common.databinding.UiActivityPrivateZxBinding
import com.fentetix.common.ui.splash.AhfwSplashActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

/** A stand-in main window: any subclass of the base marks "main created". */
class PlainMainActivity : AhfwBaseMainActivity<UiActivityPrivateZxBinding, AhfwViewModel>()

@RunWith(RobolectricTestRunner::class)
class AhfwBaseApplicationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Opens the main window, keeps it in front for [millis] (wall clock), sends the app to the background and back. */
    private fun backgroundAndBack(millis: Long = 0): Intent? {
        val main = Robolectric.buildActivity(PlainMainActivity::class.java).setup()
        // This is a real sleep, because the time in front is measured on the wall clock.
        Thread.sleep(millis)
        main.pause().stop()
        // Clears earlier starts, so only an activity started by the return is seen.
        shadowOf(app).clearNextStartedActivities()
        main.restart().resume()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun startPreparesTheAppAndAReturnFromBackgroundRestartsAtTheSplash() {
        // log_event holds a 36-character value, the length of a dashed UUID.
        assertEquals(36, MmkvStore.getString("log_event").length)
        // AppConfig.isDebug follows the application's debuggable flag.
        assertEquals(app.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0, AppConfig.isDebug)
        val server = TestServer.start()
        MmkvStore.putOrRemove("isPrivacyPolicyAccepted", "1")
        MmkvStore.putInt("isBlack", 0)
        MmkvStore.putBoolean("isShowAllAd", true)

        val reported = server.records("app_time").size
        // 1100 ms in front is enough for at least one whole second to be reported.
        val restart = backgroundAndBack(millis = 1100)!!
        assertTrue(restart.getBooleanExtra("backTo", false))
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The started class only has to be a subclass of the splash activity.
        assertTrue(AhfwSplashActivity::class.java.isAssignableFrom(Class.forName(restart.component!!.className)))
        // The time in front reaches the server as the session's seconds.
        TestServer.await { server.records("app_time").size > reported }
        assertTrue(server.records("app_time").last().get("second").asInt >= 1)
    }

    @Test
    fun noRestartWhenBlacklistedWithAdsOffOrDuringARewardVideo() {
        // A rotation recreates the main window without the app leaving the front.
        MmkvStore.putInt("isBlack", 0)
        MmkvStore.putBoolean("isShowAllAd", true)
        val main = Robolectric.buildActivity(PlainMainActivity::class.java).setup()
        shadowOf(app).clearNextStartedActivities()
        // recreate stops and restarts the window, and this must not count as a return.
        main.recreate()
        assertNull(shadowOf(app).nextStartedActivity)
        main.pause().stop().destroy()
        for (setUp in listOf(
            { MmkvStore.putInt("isBlack", 1); MmkvStore.putBoolean("isShowAllAd", true) },
            { MmkvStore.putInt("isBlack", 0); MmkvStore.putBoolean("isShowAllAd", false) },
            { MmkvStore.putBoolean("isShowAllAd", true); MmkvStore.putBoolean("motivateVideo", true) },
        )) {
            setUp()
            // Each of these settings on its own prevents the restart.
            assertNull(backgroundAndBack())
        }
    }
}
