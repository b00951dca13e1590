package com.quaratia.ltjlbfsj.act.ltjl.wdst

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class OPageActivityTest {

    @Test
    fun opensTheUrlAndBackReturnsTheBackAdFlag() {
        val url = TestServer.start().baseUrl() + "privacy-policy/app-client"
        val intent = Intent(ApplicationProvider.getApplicationContext(), OPageActivity::class.java).putExtra("url", url)
        ActivityScenario.launchActivityForResult<OPageActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val web = activity.findViewById<FrameLayout>(R.id.fl_web_container).getChildAt(0) as WebView
                // lastLoadedUrl comes from Robolectric's WebView shadow, which records the url
                // without fetching a page.
                assertEquals(url, shadowOf(web).lastLoadedUrl)
                assertTrue(web.settings.javaScriptEnabled)
                // Back is pressed inside onActivity, so the result is already set when
                // scenario.result is read below.
                activity.onBackPressed()
            }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertTrue(scenario.result.resultData.getBooleanExtra("showBackAd", false))
        }
    }
}
