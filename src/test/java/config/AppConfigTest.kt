/*
 * Checks that the privacy, user agreement and feedback pages the app links to are served by the
 * local test server with the expected titles. TestServer.start runs first, so the app's URLs point
 * at that server. Each page is then fetched with a plain OkHttp client.
 */
package config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fentetix.common.feedback.qiyu.QiyuConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pagesTheAppOpensAreServedByTheBackend() {
        val server = TestServer.start()
        val feedbackUrl = QiyuConfig(app).buildFeedbackUrl()
        // pkg_name must sit between other query parameters, hence the "&" on both sides.
        assertTrue(feedbackUrl, feedbackUrl.contains("&pkg_name=com.quaratia.ltjlbfsj&"))
        val client = OkHttpClient()
        for ((url, title) in listOf(
            AppConfig.getPrivacyUrl(app) to "隐私政策",
            AppConfig.getUserAgreementUrl(app, true) to "用户协议",
            feedbackUrl.replace("127.0.0.1:8866", "127.0.0.1:${server.port()}") to "意见反馈",
        )) {
            assertTrue(url, url.startsWith("http://127.0.0.1:"))
            client.newCall(Request.Builder().url(url).build()).execute().use {
                // The URL serves as the assertion message, so a failure names the page.
                assertEquals(url, 200, it.code)
                assertTrue(it.body!!.string().contains("<title>$title</title>"))
            }
        }
    }
}
