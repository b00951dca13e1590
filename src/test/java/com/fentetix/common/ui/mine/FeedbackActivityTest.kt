/*
 * Checks FeedbackActivity's submit button. An empty text, or a phone that is not eleven digits, is
 * refused with a toast and nothing reaches the server. A good form is sent once with its content
 * and mobile fields, and the page closes. With the server down, the page shows the failure toast
 * and stays open.
 */
package com.fentetix.common.ui.mine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Test
    fun aBadFormIsRefusedAndAGoodOneIsSentOnceAndCloses() {
        val server = TestServer.start()
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val b = page.mBinding
        // Counts before any click, so the later checks count only this test's submissions.
        val sent = server.records("feedback").size

        b.btnFbSubmit.performClick()
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        b.etEditText.setText("备份的照片找不到了")
        // Both a ten-digit number and eleven characters that include a letter must fail the phone
        // check.
        for (phone in listOf("1390000000", "1390000000a")) {
            // Resets inside the loop, so each assertion sees the toast from this click and not the
            // previous one.
            ShadowToast.reset()
            b.etMobile.setText(phone)
            b.btnFbSubmit.performClick()
            assertEquals("请输入有效的11位手机号", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(sent, server.records("feedback").size)

        b.etMobile.setText("13900000008")
        b.btnFbSubmit.performClick()
        TestServer.await { page.isFinishing }
        assertEquals("已提交成功", ShadowToast.getTextOfLatestToast())
        // drop(sent) leaves only the records added since the baseline; a size of one means the
        // click sent exactly once.
        val stored = server.records("feedback").drop(sent)
        assertEquals(1, stored.size)
        assertEquals("备份的照片找不到了", StandInServer.text(stored[0], "content"))
        assertEquals("13900000008", StandInServer.text(stored[0], "mobile"))
    }

    @Test
    fun aRefusedSubmissionKeepsThePageOpen() {
        TestServer.whileDown {
            val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
            page.mBinding.etEditText.setText("内容")
            page.mBinding.etMobile.setText("13900000009")
            page.mBinding.btnFbSubmit.performClick()
            // The failure toast appears only after the request fails, so the test waits for it
            // before checking that the page did not finish.
            TestServer.await { ShadowToast.getTextOfLatestToast() == "提交失败" }
            assertFalse(page.isFinishing)
        }
    }
}
