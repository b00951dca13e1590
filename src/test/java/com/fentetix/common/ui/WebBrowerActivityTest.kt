/*
 * Starts WebBrowerActivity with url and title extras, then checks the title bar, the WebView
 * inside flWebContainer and the close button. Destroying the activity must take the WebView out of
 * its container.
 */
package com.fentetix.common.ui

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBrowerActivityTest {
    @Test
    fun loadsTheUrlExtraUnderTheTitleExtra() {
        val url = "http://127.0.0.1:8866/privacy-policy/app-client?pkg_name=com.quaratia.ltjlbfsj"
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebBrowerActivity::class.java)
            .putExtra("url", url).putExtra("title", "隐私政策")
        val controller = Robolectric.buildActivity(WebBrowerActivity::class.java, intent).setup()
        val page = controller.get()
        assertEquals("隐私政策", page.mBinding.tvTitle.text.toString())
        // The WebView is the container's first child, and the test reads the loaded URL from it.
        val web = page.mBinding.flWebContainer.getChildAt(0) as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        page.mBinding.ivClose.performClick()
        assertTrue(page.isFinishing)
        controller.destroy()
        // Checked after destroy: the container must now be empty.
        assertEquals(0, page.mBinding.flWebContainer.childCount)
    }
}
