/*
 * Drives AdManager's banner, feed, interstitial, reward and callback-only entry points on an
 * activity whose content is a vertical layout holding a banner frame and a feed frame, then checks
 * which labels the ads put on screen. adConfig writes the ad switches into MmkvStore, so each test
 * configures first and shows second. The helpers texts and click walk view trees, so the
 * assertions work on visible labels rather than on view types. The last test waits until
 * TestServer has received the show events and a load error.
 */
package ad

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.fentetix.common.model.AdItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.TestServer

/**
 * Collects the text of visible TextViews depth-first, in child order. Buttons extend TextView, so
 * their labels count too. Views that are not shown are dropped, which is how a test tells a
 * removed ad from a present one.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Clicks the first TextView, depth-first, whose text equals label; any stops at the first hit. It
 * returns false when no such view exists or when performClick finds no click listener, so
 * assertTrue(click(...)) also checks that the label is clickable.
 */
fun click(view: View, label: String): Boolean = when (view) {
    is TextView -> view.text.toString() == label && view.performClick()
    is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), label) }
    else -> false
}

/** Sets the ad switches as the remote config stores them (PreConfigFactory.requestAdConfig). */
fun adConfig(showAll: Boolean, vararg scenes: Pair<String, Boolean>, code: String = "9001") {
    // isShowAllAd is the global switch, and each scene also needs its own AdItem with status true;
    // the tests below turn off one or the other.
    MmkvStore.putBoolean("isShowAllAd", showAll)
    for ((alias, status) in scenes) {
        // The AdItem is parsed from the scene_alias, ad_code_id and status fields. The last test
        // gives the feed an empty code and expects an error report for it.
        val json = """{"scene_alias":"$alias","ad_code_id":"$code","status":$status}"""
        MmkvStore.putObject(alias, Gson().fromJson(json, AdItem::class.java))
    }
}

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private lateinit var server: StandInServer
    private lateinit var activity: AppCompatActivity
    private lateinit var banner: FrameLayout
    private lateinit var feed: FrameLayout
    /**
     * Interstitial and reward ads are not placed in a given container, so the tests look for them
     * under the window root.
     */
    private val decor get() = activity.window.decorView as ViewGroup

    @Before
    fun setUp() {
        server = TestServer.start()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        banner = FrameLayout(activity)
        feed = FrameLayout(activity)
        // Both frames are attached to the window so that their children count as shown; texts
        // skips anything that is not shown.
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(banner)
            addView(feed)
        })
    }

    @Test
    fun bannerAndFeedShowInTheirContainers() {
        adConfig(true, "banner" to true, "allFeed" to true)
        AdManager.showBanner(activity, banner, "banner")
        var dismissed = false
        AdManager.loadFeedAd(activity, feed, "allFeed") { dismissed = it }
        // The banner shows a single label, while the feed ad also carries its close mark.
        assertEquals(listOf("Ad"), texts(banner))
        assertEquals(listOf("Ad", "×"), texts(feed))

        // The feed ad's "×" opens the dislike dialog; a reason removes the ad.
        assertTrue(click(feed, "×"))
        // Choosing a reason in the latest dialog must both pass true to the feed callback and
        // empty the feed container.
        assertTrue(click(ShadowDialog.getLatestDialog().window!!.decorView, "不感兴趣"))
        assertTrue(dismissed)
        assertEquals(0, feed.childCount)
    }

    @Test
    fun interstitialShowsByItsSceneAlias() {
        adConfig(true, "detailOpenInsert" to true, "detailBackInsert" to false)
        // The back scene is switched off, so nothing may appear.
        AdManager.showInsertAd(activity, "detailBackInsert")
        assertFalse(texts(decor).contains("Ad"))

        // AdManager.show is a second entry point that must also pick up the interstitial scene by
        // its alias; its close button removes the ad.
        AdManager.show(activity, "detailOpenInsert")
        assertTrue(texts(decor).contains("Ad"))
        assertTrue(click(decor, "关闭"))
        assertFalse(texts(decor).contains("Ad"))
    }

    @Test
    fun rewardReportsTrueWhenTheRewardArrives() {
        adConfig(true, "reward" to true)
        var result: Boolean? = null
        AdManager.showRewardAd(activity, "reward") { result = it }
        // Still null here, because the callback waits for the ad to close and is not called when
        // the ad is shown.
        assertNull(result)
        assertTrue(texts(decor).contains("Ad"))

        // Closing after the reward passes true and leaves onRewardArrived set in MmkvStore.
        assertTrue(click(decor, "关闭"))
        assertEquals(true, result)
        assertTrue(MmkvStore.getBoolean("onRewardArrived"))
    }

    @Test
    fun eitherSwitchOffShowsNothingButTheCallbackStillRuns() {
        // Runs the same checks twice: first with the global switch off, then with each scene's
        // status off.
        for (off in listOf({ adConfig(false, "banner" to true, "allFeed" to true, "unlock" to true) },
                           { adConfig(true, "banner" to false, "allFeed" to false, "unlock" to false) })) {
            off()
            AdManager.showBannerAd(activity, banner, "banner")
            AdManager.showFeedAd(activity, feed, "allFeed") {}
            var copied = false
            // The showAdWithCallback callback must run even when no ad is shown.
            AdManager.showAdWithCallback(activity, "unlock") { copied = true }
            assertEquals(emptyList<String>(), texts(banner) + texts(feed))
            assertFalse(texts(decor).contains("Ad"))
            assertTrue(copied)
        }
        // A scene the config does not name shows nothing either.
        adConfig(true)
        AdManager.showInterstitialAd(activity, "tabSwitch")
        assertFalse(texts(decor).contains("Ad"))
    }

    @Test
    fun shownAdsAndLoadErrorsAreReportedToTheServer() {
        // The three shown scenes share code 7105, so their events can be found by slot_id.
        adConfig(true, "banner" to true, "detailOpenInsert" to true, "reward" to true, code = "7105")
        // The feed gets an empty code, and its failure is expected as an error record with ad_type
        // feed.
        adConfig(true, "allFeed" to true, code = "")
        AdManager.showBanner(activity, banner, "banner")
        AdManager.showAd(activity, "detailOpenInsert")
        AdManager.showRewardAd(activity, "reward") {}
        AdManager.loadFeedAd(activity, feed, "allFeed") {}

        // Matches an event record by its ad_type and the 7105 slot.
        fun event(type: String) = server.find("event") {
            StandInServer.text(it, "ad_type") == type && StandInServer.text(it, "slot_id") == "7105"
        }
        // The reports do not arrive synchronously, so the test waits until all three events and
        // the feed error are recorded.
        TestServer.await {
            listOf("banner", "interstitial", "reward").all { event(it) != null } &&
                server.find("error") { StandInServer.text(it, "ad_type") == "feed" } != null
        }
    }
}
