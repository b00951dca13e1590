/*
 * Sends one feedback through FeedbackSender and checks that the server stored exactly one new
 * record. The record must hold the given content and phone number, plus the app name and channel
 * filled in by the sender. onError throws instead of counting, so an error never counts as a
 * success.
 */
package report

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class FeedbackSenderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun feedbackIsStoredOnce() {
        val server = TestServer.start()
        // The server outlives single tests, so the check below compares against this starting
        // count instead of an absolute size.
        val before = server.records("feedback").size
        var successes = 0
        FeedbackSender().sendFeedback(app, "13900000000", "备份太慢", object : PreConfigCallback {
            override fun onSuccess() {
                successes++
            }

            override fun onError(message: String) {
                throw AssertionError(message)
            }
        })
        TestServer.await { successes > 0 }
        assertEquals(1, successes)
        assertEquals(before + 1, server.records("feedback").size)
        val stored = server.records("feedback").last()
        assertEquals("备份太慢", StandInServer.text(stored, "content"))
        assertEquals("13900000000", StandInServer.text(stored, "mobile"))
        assertEquals("文件备份", StandInServer.text(stored, "app_name"))
        assertEquals("official", StandInServer.text(stored, "channel"))
    }
}
