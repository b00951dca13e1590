/*
 * Drives LoginActivity under Robolectric and checks two things: the SMS-code login path, and the
 * input checks that refuse a click before anything is sent. setUp starts the server before
 * building the activity, so the activity's requests are answered. Each test fills fields through
 * mBinding, clicks, and then reads toasts, MmkvStore keys and the server's recorded "sms"
 * requests.
 */
package com.fentetix.common.ui.login

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.quaratia.ltjlbfsj.act.ltjl.wdst.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: StandInServer
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        server = TestServer.start()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Clears the toast record first, so the returned text can only come from action. It returns
     * null when action shows no toast.
     */
    private fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun theSentCodeLogsInStoresTheKeysAndOpensTheMainWindow() {
        val b = login.mBinding
        val phone = "13900000005"
        b.phoneInput.setText(phone)
        b.cbCheck.isChecked = true
        b.getCodeButton.performClick()
        // Runs the main looper's queued work, so the button's state after the click is in place
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(b.getCodeButton.isEnabled)
        assertEquals("60s", b.getCodeButton.text.toString())
        // Polls until the server has recorded an sms request for this phone. The code is then read
        // from that record's code field.
        TestServer.await { server.find("sms") { StandInServer.text(it, "phone_num") == phone } != null }
        val code = StandInServer.text(server.find("sms") { StandInServer.text(it, "phone_num") == phone }, "code")

        // Picks a code that surely differs from the sent one: 111111 if the server sent 000000,
        // otherwise 000000. The first attempt must therefore fail.
        b.codeInput.setText(if (code == "000000") "111111" else "000000")
        b.loginButton.performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A rejected code must leave the isLogin flag unset.
        assertFalse(MmkvStore.getBoolean("isLogin"))

        b.codeInput.setText(code)
        b.loginButton.performClick()
        // A successful login finishes the login screen, so the test waits on isFinishing rather
        // than a fixed delay.
        TestServer.await { login.isFinishing }
        assertTrue(MmkvStore.getBoolean("isLogin"))
        assertEquals(phone, MmkvStore.getLoginPhone())
        // The user id is only checked to be positive, not to have a set value.
        assertTrue(MmkvStore.getUserId() > 0)
        // the main window the manifest declares
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachRefusalShowsItsMessageAndSendsNothing() {
        val b = login.mBinding
        // Takes a baseline count of sms records, so the last check shows that none of the refused
        // clicks reached the server.
        val sent = server.records("sms").size
        // Ten digits fail the phone check before the agreement check is reached.
        b.phoneInput.setText("1390000000")
        assertEquals("请输入有效的11位手机号", toastAfter { b.getCodeButton.performClick() })
        b.phoneInput.setText("13900000006")
        // With a valid phone but the box unticked, the get-code click is refused for the agreement
        // instead.
        assertEquals("未勾选同意隐私协议和用户协议", toastAfter { b.getCodeButton.performClick() })
        // The login button checks the agreement too, with its own message, before it looks at the
        // code.
        assertEquals("请先勾选隐私协议和用户协议", toastAfter { b.loginButton.performClick() })
        b.cbCheck.isChecked = true
        // Five digits pass the agreement check but fail the code format check.
        b.codeInput.setText("12345")
        assertEquals("验证码格式错误", toastAfter { b.loginButton.performClick() })
        // No refusal disables the get-code button.
        assertTrue(b.getCodeButton.isEnabled)
        assertEquals(sent, server.records("sms").size)
    }
}
