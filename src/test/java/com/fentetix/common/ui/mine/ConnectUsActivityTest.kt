/*
 * Checks ConnectUsActivity in two cases. With the server up, the activity fetches the service
 * phone, shows it with its label and caches it in MmkvStore under service_phone, and its three
 * entries open the help page, the feedback web page and the bill examples. With the server down, a
 * cached phone is shown at once.
 */
package com.fentetix.common.ui.mine

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.fentetix.common.ui.WebBrowerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class ConnectUsActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Takes the next queued start off the shadow application, or null if there is none.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun showsTheServicePhoneAndOpensHelpFeedbackPageAndBillExamples() {
        TestServer.start()
        val page = Robolectric.buildActivity(ConnectUsActivity::class.java).setup().get()
        val b = page.mBinding
        // The phone text does not appear at once, so the test waits for the label rather than
        // reading it straight away.
        TestServer.await { b.tvFeedbackPhone.text.toString() == "客服电话：400-000-0000" }
        assertEquals("400-000-0000", MmkvStore.getString("service_phone"))

        b.llFunc1.performClick()
        assertEquals(AdHelpActivity::class.java.name, next().component!!.className)
        b.llFunc2.performClick()
        val web = next()
        assertEquals(WebBrowerActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.contains("feedback/index"))
        b.tvExampleTitle.performClick()
        assertEquals(AdHelpStep2Activity::class.java.name, next().component!!.className)
    }

    @Test
    fun aCachedServicePhoneIsShownWithoutAsking() {
        // With the server down for the whole block, the shown number can only come from the cache
        // put just before the activity starts.
        TestServer.whileDown {
            MmkvStore.putOrRemove("service_phone", "400-111-1111")
            val page = Robolectric.buildActivity(ConnectUsActivity::class.java).setup().get()
            assertEquals("客服电话：400-111-1111", page.mBinding.tvFeedbackPhone.text.toString())
        }
    }
}
