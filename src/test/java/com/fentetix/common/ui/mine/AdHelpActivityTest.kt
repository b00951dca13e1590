/*
 * Checks the help screens. AdHelpActivity's two buttons open the feedback web page and the steps
 * page. The steps page's title-bar control finishes it, and the page shows its picture.
 * AdHelpStep2Activity's tabs each show the bill example image of their page, and still do after
 * the activity is re-created. Started activities are read from the shadow application's queue
 * right after each click.
 */
package com.fentetix.common.ui.mine

import android.app.Application
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.fentetix.common.ui.WebBrowerActivity
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.DrawableIds
import res.IdRes

@RunWith(RobolectricTestRunner::class)
class AdHelpActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun helpOpensTheFeedbackPageAndTheStepsAndTheExamplesShowBothBills() {
        val help = Robolectric.buildActivity(AdHelpActivity::class.java).setup().get()
        help.mBinding.acBtn1.performClick()
        // nextStartedActivity takes the intent off the queue, so the next read sees only the
        // following start.
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebBrowerActivity::class.java.name, web.component!!.className)
        // Only the path part of the url is checked, so the test holds for any base url.
        assertTrue(web.getStringExtra("url")!!.contains("feedback/index"))
        help.mBinding.acBtn2.performClick()
        assertEquals(AdHelpStepActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val steps = Robolectric.buildActivity(AdHelpStepActivity::class.java).setup().get()
        // The head bar's first child is clicked as its back control, and the page must then be
        // finishing.
        steps.mBinding.tbHead.getChildAt(0).performClick()
        assertTrue(steps.isFinishing)

        val controller = Robolectric.buildActivity(AdHelpStep2Activity::class.java).setup()
        val examples = controller.get()
        val b = examples.mBinding
        // The tab titles come in order, WeChat first and Alipay second. Pages 0 and 1 below follow
        // that order.
        assertEquals(listOf("微信账单查询示例", "支付宝账单查询示例"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        for ((page, image) in listOf(0 to DrawableIds.wechatBill, 1 to DrawableIds.alipayBill)) {
            // Selecting a tab needs the looper to run before its page's fragment exists. The
            // fragment is then found by the tag f followed by the page index.
            b.tabLayout.getTabAt(page)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = examples.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<ImageView>(IdRes.iv_ad_help)
            assertNotNull(shown.drawable)
            // createdFromResId ties the shown drawable to the resource it was loaded from, so page
            // 0 must show wechatBill and page 1 alipayBill.
            assertEquals(image, shadowOf(shown.drawable).createdFromResId)
        }
        // A rotation re-creates the shown page from its saved state.
        val restored = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tab 1 was the last one selected, so after re-creation the page tagged f1 must still show
        // the Alipay image.
        val shown = restored.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<ImageView>(IdRes.iv_ad_help)
        assertEquals(DrawableIds.alipayBill, shadowOf(shown.drawable).createdFromResId)
    }

    @Test
    fun stepsPageShowsItsPicturePlaceholderBelowTheTitleBar() {
        val steps = Robolectric.buildActivity(AdHelpStepActivity::class.java).setup().get()
        // The picture is taken as the root's second child, the one after the title bar.
        val picture = steps.mBinding.root.getChildAt(1) as ImageView
        assertTrue(picture.isShown)
        assertEquals(R.drawable.ad_help_step, shadowOf(picture.drawable).createdFromResId)
    }
}
