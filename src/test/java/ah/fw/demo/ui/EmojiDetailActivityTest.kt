/*
 * Checks the sticker detail page and the emoji mix web page, with TestServer started before each
 * test. Image checks compare the drawable resource id that a view's drawable was created from, not
 * pixels.
 */
package ah.fw.demo.ui

import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class EmojiDetailActivityTest {

    @Before
    fun server() {
        TestServer.start()
    }

    /**
     * Reads, through the shadow, which drawable resource the ImageView currently shows.
     */
    private fun ImageView.shownRes() = shadowOf(drawable).createdFromResId

    @Test
    fun showsTheGivenStickerAndATappedOne() {
        // sticker_res_id chooses the large image shown when the page opens.
        val activity = Robolectric.buildActivity(EmojiDetailActivity::class.java,
            Intent().putExtra("sticker_res_id", R.drawable.your_img_5)).setup().get()
        val large = activity.findViewById<ImageView>(R.id.iv_sticker_detail)
        assertEquals(R.drawable.your_img_5, large.shownRes())
        val grid = activity.findViewById<RecyclerView>(R.id.rv_sticker)
        // The grid holds seven stickers, and tapping position 1 puts your_img_2 in the large view.
        assertEquals(7, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(R.drawable.your_img_2, large.shownRes())
    }

    @Test
    fun theEmojiMixPageLoadsAndBackWalksItsHistory() {
        val controller = Robolectric.buildActivity(EmojiFusionActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("表情融合", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val web = activity.findViewById<WebView>(R.id.webView)
        // The page loads a fixed site, with JavaScript enabled.
        assertEquals("https://www.emojicombiner.com", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // Back first goes back in the WebView while it has history, and finishes the activity only
        // once there is none.
        shadowOf(web).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        shadowOf(web).setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
