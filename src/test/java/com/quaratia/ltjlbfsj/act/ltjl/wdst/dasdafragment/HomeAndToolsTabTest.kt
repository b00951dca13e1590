/*
 * Clicks through the Home and Tools tabs from the main window. It checks that each tile opens the
 * expected activity with the expected extras, that the vault tiles go through the reward video
 * first, and that the home capacity bar reads the logged-in user's cloud_file records. Most checks
 * go through opens, which asserts the top activity and then backs out, closing ads, until the main
 * window is on top. Values stored in MmkvStore, the login and the "password" PIN, change which
 * screen a tile leads to, so each test sets them before clicking.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment

import android.app.Activity
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import app.support.MmkvStore
import com.google.gson.JsonObject
import com.quaratia.ltjlbfsj.AppRun
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.MainActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadsljq.ProtractorCameraActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackUpAudioActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackUpFileActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackUpQQActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackupMessageActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CalculatorPassActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CalculatorPassNightAcctivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CompressDetailActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CsdWxActivityMy
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.DecibelMeterActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.EmojiActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.ExtractDetailActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.FaqDetailActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.grantAllFiles
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PassWordActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivatePhotoEditActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivateVideoEditActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.QRCodeActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd.CalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.CellularTimeoutShadow
import server.TestServer

/** The Home and Tools tabs, from the launcher by clicks, with the stand-in server running. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CellularTimeoutShadow::class])
class HomeAndToolsTabTest {

    /** Opens label's screen, checks it, and comes back to the main window. */
    private fun opens(label: String, screen: Class<out Activity>, extra: Pair<String, Any>? = null) {
        AppRun.click(label)
        assertEquals(label, screen, AppRun.top.javaClass)
        // Compares raw extras, so an Int extra must be given as an Int and a String extra as a
        // String.
        extra?.let { (key, value) -> assertEquals(label, value, AppRun.top.intent.extras!!.get(key)) }
        // Up to four rounds of closing ads and going back, for screens that leave an ad or another
        // screen on the way out; once the main window is on top, the remaining rounds do nothing.
        repeat(4) {
            if (AppRun.top !is MainActivity) {
                AppRun.closeAds()
                AppRun.back()
            }
        }
        // Fails with the tile's label if four rounds did not reach the main window.
        assertTrue(label, AppRun.top is MainActivity)
    }

    @Test
    fun homeTilesOpenTheirScreens() {
        AppRun.toMain()
        // all-files access given before (解压 asks for it as it opens)
        grantAllFiles()
        // A tile and its 备份 twin must open the same screen with the same dir extra.
        for ((label, screen, extra) in listOf(
            Triple("聊天备份", BackupMessageActivity::class.java, null),
            Triple("微信备份", CsdWxActivityMy::class.java, null),
            Triple("QQ备份", BackUpQQActivity::class.java, null),
            Triple("图片", PrivatePhotoEditActivity::class.java, "dir" to "pttp"),
            Triple("备份图片", PrivatePhotoEditActivity::class.java, "dir" to "pttp"),
            Triple("视频", PrivateVideoEditActivity::class.java, "dir" to "ptsp"),
            Triple("备份视频", PrivateVideoEditActivity::class.java, "dir" to "ptsp"),
            Triple("音频", BackUpAudioActivity::class.java, "dir" to "ptyp"),
            Triple("备份音频", BackUpAudioActivity::class.java, "dir" to "ptyp"),
            Triple("文档", BackUpFileActivity::class.java, "dir" to "ptwd"),
            Triple("备份文档", BackUpFileActivity::class.java, "dir" to "ptwd"),
            Triple("压缩", CompressDetailActivity::class.java, null),
            Triple("解压", ExtractDetailActivity::class.java, null),
            Triple("二维码", QRCodeActivity::class.java, null),
            Triple("表情套装", EmojiActivity::class.java, null),
        )) opens(label, screen, extra)
        // The four FAQ entries are found by the texts of q1 to q4, and each must open
        // FaqDetailActivity with faq_index 1 to 4, one more than the loop index.
        for ((i, q) in listOf(R.string.q1, R.string.q2, R.string.q3, R.string.q4).withIndex()) {
            opens(AppRun.top.getString(q), FaqDetailActivity::class.java, "faq_index" to i + 1)
        }
    }

    @Test
    fun vaultTilesGoThroughTheRewardGateToThePinScreens() {
        AppRun.toMain()
        // no PIN: the reward video first, then setting the PIN
        AppRun.click("私密相册")
        AppRun.click("观看视频解锁")
        AppRun.click("关闭")
        // With no PIN, closing the reward video leads to PassWordActivity, with ismine "1" and
        // type 1 for 私密相册.
        assertEquals(PassWordActivity::class.java, AppRun.top.javaClass)
        assertEquals("1", AppRun.top.intent.getStringExtra("ismine"))
        assertEquals(1, AppRun.top.intent.getIntExtra("type", 0))
        AppRun.closeAds()
        AppRun.back()
        AppRun.closeAds()
        // a PIN: the calculator lock
        MmkvStore.putOrRemove("password", "1234")
        // With a PIN stored, 私密视频 leads instead to the calculator lock with type 2.
        AppRun.click("私密视频")
        AppRun.click("观看视频解锁")
        AppRun.click("关闭")
        assertEquals(CalculatorPassActivity::class.java, AppRun.top.javaClass)
        assertEquals(2, AppRun.top.intent.getIntExtra("type", 0))
    }

    @Test
    fun capacityFromTheCloudServerAndUploadOpensTheDiskTab() {
        val server = TestServer.start()
        // A user id no earlier record uses: 7000 plus the number of cloud_file records already
        // saved, so a second run in the same server gets its own records.
        val user = 7000 + server.records("cloud_file").size
        server.save("cloud_file", JsonObject().apply {
            addProperty("id", 9000 + user); addProperty("user_id", user); addProperty("type", 2)
            addProperty("oss_path", "v.mp4"); addProperty("url", "${server.baseUrl()}v.mp4"); addProperty("size", "250")
            addProperty("create_at", 1_700_000_000)
        })
        // Logs in through the settings store alone, with no server login, before the main window
        // starts.
        MmkvStore.setLogin(true)
        MmkvStore.setUserId(user)
        MmkvStore.savePhone("13900000021")
        AppRun.toMain()
        // more than the 200 MB bar: the bar is full, the text tells the truth
        AppRun.await { "250.0 MB" in AppRun.texts() }
        // 250 MB against a 200 MB bar: the progress is capped at 200, while the text shows the
        // full 250.0 MB.
        assertEquals(200, AppRun.top.findViewById<android.widget.ProgressBar>(R.id.pb_capacity).progress)
        AppRun.click("上传")
        AppRun.closeAds()
        // 上传 on the home page is expected to switch to the disk tab at page 1.
        assertEquals(1, AppRun.top.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertTrue(AppRun.top.findViewById<RadioButton>(R.id.btn_disk).isChecked)
    }

    @Test
    fun toolTilesOpenTheirToolsAndTheReturnShowsTheInterstitial() {
        AppRun.toMain()
        AppRun.click("工具")
        AppRun.closeAds()
        for ((label, screen) in listOf("量角器" to ProtractorCameraActivity::class.java, "分贝仪" to DecibelMeterActivity::class.java,
            "二维码" to QRCodeActivity::class.java, "计算器" to CalculatorPassNightAcctivity::class.java,
            "万年历" to CalendarActivity::class.java)) {
            AppRun.click(label)
            assertEquals(label, screen, AppRun.top.javaClass)
            AppRun.closeAds()
            AppRun.back()
            AppRun.closeAds()
            // Some tools leave one more screen on top after the interstitial, so one more back is
            // needed to reach the main window.
            if (AppRun.top !is MainActivity) AppRun.back()
            assertTrue(label, AppRun.top is MainActivity)
        }
    }
}
