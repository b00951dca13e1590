/*
 * Runs the SMS login flow against TestServer through BaseRequestClient, blocking on each request.
 * The issued code is read back from the server's sms records, so the test never has to guess it. A
 * refused SMS request must surface the server's message as a toast.
 */
package app.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fentetix.common.model.Login
import com.fentetix.common.model.SmsCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.TestServer
import util.ToastUtil2

@RunWith(RobolectricTestRunner::class)
class LoginApiTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Blocks on the login call. In the answers below, code 0 means success and 1 means refusal.
     */
    private fun login(phone: String, code: String) =
        BaseRequestClient.getBaseClient().login(Login("", "aid", "文件备份", phone, code, "oaid")).blockingGet()

    @Test
    fun wrongCodeIsRefusedAndTheIssuedCodeLogsInOnce() {
        val server = TestServer.start()
        val phone = "13800000001"
        val sent = BaseRequestClient.getBaseClient().requestSmsCode(SmsCode("aid", "文件备份", phone, "oaid")).blockingGet()
        assertTrue(sent.isSuccess())
        val code = StandInServer.text(server.find("sms") { StandInServer.text(it, "phone_num") == phone }, "code")
        // The issued code also appears in the server log, on a line with the phone.
        assertTrue(server.logLines().any { it.contains(phone) && it.contains(code) })

        // Picks a six-digit code that cannot equal the issued one.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(1, login(phone, wrong).code)
        val ok = login(phone, code)
        assertEquals(0, ok.code)
        assertTrue(ok.res!!.user_id > 0)
        // An issued code works only once; a second login with it is refused.
        assertEquals(1, login(phone, code).code)
    }

    @Test
    fun refusedSmsRequestShowsTheServersMessage() {
        TestServer.start()
        // ToastUtil2 shows nothing until init has been called, so the error toast needs this.
        ToastUtil2.init(app)
        var delivered = false
        // The server refuses this five-digit phone, and the observer shows its message as a toast
        // without calling onData.
        BaseRequestClient.getBaseClient().requestSmsCode(SmsCode("aid", "文件备份", "12345", "oaid"))
            .subscribe(object : ResultObserver<String>() {
                override fun onData(data: String) {
                    delivered = true
                }
            })
        // subscribe does not block, so the test waits for the toast to appear.
        TestServer.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
        assertFalse(delivered)
    }
}
