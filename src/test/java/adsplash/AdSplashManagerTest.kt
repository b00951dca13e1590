/*
 * Tests AdSplashManager's two splash scenes with an AdCallback that records each call as text in
 * one shared list, so the order across both ads can be compared in a single assertion. A shown
 * splash must put an ad and a skip label in the given frame. The first splash is closed by
 * clicking skip, and the second by advancing the main looper five seconds. The two end with
 * different close types. A scene that is switched off and one with an empty code must each report
 * only an error.
 */
package adsplash

import ad.adConfig
import ad.click
import ad.texts
import adcallback.AdCallback
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.TestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdSplashManagerTest {
    private lateinit var server: StandInServer
    private lateinit var activity: AppCompatActivity
    private lateinit var first: FrameLayout
    private lateinit var second: FrameLayout
    private val events = mutableListOf<String>()

    /**
     * Prefixes each event with name, so the calls of the two splashes stay apart in the shared
     * list.
     */
    private fun recorder(name: String) = object : AdCallback {
        override fun onStart() { events += "$name start" }
        override fun onFinish() { events += "$name finish" }
        override fun onClose(type: Int) { events += "$name close $type" }
        override fun onError(message: String) { events += "$name error" }
    }

    @Before
    fun setUp() {
        server = TestServer.start()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        first = FrameLayout(activity)
        second = FrameLayout(activity)
        // The frames are attached so that their children count as shown for texts.
        activity.setContentView(LinearLayout(activity).apply { addView(first); addView(second) })
    }

    @Test
    fun firstAndSecondSplashShowInTheirFramesAndClose() {
        adConfig(true, "splashFirst" to true, "splashSecond" to true, code = "7201")
        val manager = AdSplashManager(activity)

        manager.show(first, "splashFirst", recorder("first"))
        assertEquals(listOf("Ad", "跳过"), texts(first))
        // Skipping the first splash produces close type 1 in the expected list below.
        click(first, "跳过")

        manager.show(second, "splashSecond", recorder("second"))
        assertEquals(listOf("Ad", "跳过"), texts(second))
        // Five seconds of main-looper time pass without a click, after which the second splash
        // reports close type 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(listOf("first start", "first finish", "first close 1",
            "second start", "second finish", "second close 2"), events)
        // A show event for code 7201 must reach the server.
        TestServer.await { server.find("event") { StandInServer.text(it, "slot_id") == "7201" } != null }
    }

    @Test
    fun aSceneSwitchedOffOrFailingReportsAnError() {
        // The first scene is off and the second has an empty code. Both must end in onError
        // without a start, and neither frame may keep a view.
        adConfig(true, "splashFirst" to false)
        adConfig(true, "splashSecond" to true, code = "")
        val manager = AdSplashManager(activity)
        manager.show(first, "splashFirst", recorder("first"))
        manager.show(second, "splashSecond", recorder("second"))
        assertEquals(listOf("first error", "second error"), events)
        assertEquals(0, first.childCount + second.childCount)
    }
}
