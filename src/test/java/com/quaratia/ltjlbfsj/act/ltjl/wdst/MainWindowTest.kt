package com.quaratia.ltjlbfsj.act.ltjl.wdst

import android.graphics.Color
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import app.support.MmkvStore
import com.fentetix.common.ui.WebBrowerActivity
import com.fentetix.common.ui.login.LoginActivity
import com.fentetix.common.ui.mine.AboutUsActivity
import com.fentetix.common.ui.mine.ConnectUsActivity
import com.fentetix.common.ui.mine.FeedbackActivity
import com.fentetix.common.ui.setting.AhfwSettingActivity
import com.google.gson.JsonObject
import com.quaratia.ltjlbfsj.AppRun
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PassWordActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PassWordChangeActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivateAlbumCloudActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivateAudioCloudActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivatePhotoCloudActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivateVideoCloudActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.CellularTimeoutShadow
import server.StandInServer
import server.TestServer

/** The start and the main window, from the launcher by clicks, with the stand-in server running. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CellularTimeoutShadow::class])
class MainWindowTest {
    /**
     * Cast on every read, so it throws ClassCastException when the top screen is not the main
     * window; read it only after awaiting MainActivity.
     */
    private val main get() = AppRun.top as MainActivity
    private fun tab(id: Int) = main.findViewById<RadioButton>(id)
    /**
     * Index of the page the ViewPager2 shows: 0 home, 1 disk, 2 tools, 3 mine, as the tab table in
     * the tab test expects.
     */
    private val page get() = main.findViewById<ViewPager2>(R.id.view_pager).currentItem

    /** Logs in through the Mine tab and the SMS code the stand-in server sends. */
    private fun login(phone: String) {
        AppRun.click("我的")
        AppRun.closeAds()
        AppRun.click("立即登录")
        // The Mine tab's 立即登录 is expected to open LoginActivity directly, with no ad in between.
        assertTrue(AppRun.top is LoginActivity)
        AppRun.type("请输入手机号", phone)
        AppRun.click("我已阅读并同意")
        AppRun.click("获取验证码")
        // The code is read from the server's records, so the test needs the running server handle
        // only after the request is sent.
        val server = TestServer.start()
        // The request reaches the server asynchronously, so the test waits for an sms record whose
        // phone_num is this phone; filtering by phone keeps records from other logins from
        // matching.
        AppRun.await { server.find("sms") { StandInServer.text(it, "phone_num") == phone } != null }
        // Finds the same record again and types its code field into the code box.
        AppRun.type("请输入验证码", StandInServer.text(server.find("sms") { StandInServer.text(it, "phone_num") == phone }, "code"))
        AppRun.click("登录")
        // the login screen opens a new main window
        AppRun.await { AppRun.top is MainActivity }
        // The new main window may open with an ad, which is closed before the caller clicks on.
        AppRun.closeAds()
    }

    @Test
    fun coldStartSecondStartAndReturnFromBackground() {
        // On a fresh start AppRun.launch is expected to return the splash, which first shows the
        // agreement dialog.
        assertTrue(AppRun.launch() is SplashActivity)
        assertTrue("用户协议与隐私政策" in AppRun.texts())
        AppRun.click("同意")
        // the server's ad config turns the splash ad on
        AppRun.await { "跳过" in AppRun.texts() }
        AppRun.click("跳过")
        AppRun.await { AppRun.top is MainActivity }
        // Accepting stores "1" under isPrivacyPolicyAccepted; the second launch below checks that
        // the 同意 button is then no longer shown.
        assertEquals("1", MmkvStore.getString("isPrivacyPolicyAccepted"))
        assertTrue(tab(R.id.btn_home).isChecked)
        assertEquals(0, page)
        assertTrue("上传" in AppRun.texts())
        // Filtering keeps duplicates, so this asserts exactly one "Ad" text on the home page, not
        // merely that one exists.
        assertEquals(listOf("Ad"), AppRun.texts().filter { it == "Ad" })

        // a second start asks no more
        AppRun.launch()
        // Checked right after launch, before any wait, so the agreement dialog would still be
        // visible if the start asked for it again.
        assertFalse("同意" in AppRun.texts())
        AppRun.await { AppRun.top is MainActivity }

        // back from the background (isBlack 0, ads on): the splash again, then the main window
        AppRun.background()
        AppRun.foreground()
        // Returning to the foreground reopens the splash with backTo set to true, which sets it
        // apart from a cold start.
        assertTrue(AppRun.top is SplashActivity && AppRun.top.intent.getBooleanExtra("backTo", false))
        AppRun.await { AppRun.top is MainActivity }
    }

    @Test
    fun tabsShowTheirPagesAndColoursWithTheInterstitial() {
        AppRun.toMain()
        // The checked tab's expected text colour, read from the app's own colour resource.
        val blue = main.getColor(R.color.color_2B88FF)
        // Each Quad holds a tab label, its RadioButton id, the page index and a text expected on
        // that page; 首页 comes last, so the test leaves the home tab and then returns to it.
        for ((label, id, index, shown) in listOf(
            Quad("云盘", R.id.btn_disk, 1, "云图片"),
            Quad("工具", R.id.btn_home2, 2, "分贝仪"),
            Quad("我的", R.id.btn_mine, 3, "关于我们"),
            Quad("首页", R.id.btn_home, 0, "私密相册"),
        )) {
            AppRun.click(label)
            // Every tab switch is expected to show an interstitial with a 关闭 button before
            // closeAds dismisses it.
            assertTrue("关闭" in AppRun.texts())
            AppRun.closeAds()
            // Only the disk tab, at index 1, is expected to toast 请先登录, because this test never
            // logs in.
            if (index == 1) assertEquals("请先登录", AppRun.toast())
            assertEquals(index, page)
            assertTrue(shown in AppRun.texts())
            for (other in listOf(R.id.btn_home, R.id.btn_disk, R.id.btn_home2, R.id.btn_mine)) {
                // Exactly one tab, the clicked one, carries the blue; the other three must show
                // #aaaaaa.
                assertEquals(if (other == id) blue else Color.parseColor("#aaaaaa"), tab(other).currentTextColor)
            }
        }
    }

    @Test
    fun diskTabWhenLoggedInShowsTheCapacityAndOpensTheFourLists() {
        AppRun.toMain()
        login("13900000011")
        val server = TestServer.start()
        // Saves one cloud_file record for the logged-in user, with id 9000 plus the user id so
        // that each user gets its own id; its size 12.5 is the text the disk tab must show.
        server.save("cloud_file", JsonObject().apply {
            addProperty("id", 9000 + MmkvStore.getUserId()); addProperty("user_id", MmkvStore.getUserId())
            addProperty("type", 1); addProperty("oss_path", "a.jpg"); addProperty("url", "${server.baseUrl()}a.jpg")
            addProperty("size", "12.5"); addProperty("create_at", 1_700_000_000)
        })
        AppRun.click("云盘")
        AppRun.closeAds()
        AppRun.await { "12.5" in AppRun.texts() }
        for ((label, screen) in listOf("云图片" to PrivatePhotoCloudActivity::class.java, "云视频" to PrivateVideoCloudActivity::class.java,
            "云音频" to PrivateAudioCloudActivity::class.java, "云文档" to PrivateAlbumCloudActivity::class.java)) {
            AppRun.click(label)
            // The current texts are the failure message, so a wrong screen reports what it showed.
            assertEquals(AppRun.texts().toString(), screen, AppRun.top.javaClass)
            AppRun.closeAds()
            AppRun.back()
            AppRun.closeAds()
            assertTrue(AppRun.top is MainActivity)
        }
    }

    @Test
    fun mineTabAccountPagesCacheAndPin() {
        AppRun.toMain()
        login("13900000012")
        AppRun.click("我的")
        AppRun.closeAds()
        // The phone number appears masked, with its middle four digits shown as ****.
        assertTrue("139****0012" in AppRun.texts())
        AppRun.click("退出登录")
        assertTrue("立即登录" in AppRun.texts())
        assertFalse(MmkvStore.isLogin)

        login("13900000012")
        AppRun.click("我的")
        AppRun.closeAds()
        AppRun.click("注销账号")
        assertTrue("确认注销账号吗？" in AppRun.texts())
        AppRun.click("OK")
        // Cancelling the account is expected to end on the login screen with the stored login
        // phone emptied.
        assertTrue(AppRun.top is LoginActivity)
        assertEquals("", MmkvStore.getLoginPhone())
        // Leaves the login screen for the main window, which is still on the Mine tab.
        AppRun.back()

        AppRun.click("检查更新")
        assertEquals("已是最新版本", AppRun.toast())
        AppRun.click("清除缓存")
        assertEquals("清理成功", AppRun.toast())
        for ((label, screen) in listOf("隐私政策" to WebBrowerActivity::class.java, "用户协议" to WebBrowerActivity::class.java,
            "意见反馈" to FeedbackActivity::class.java, "联系我们" to ConnectUsActivity::class.java,
            "设置密码" to PassWordActivity::class.java, "关于我们" to AboutUsActivity::class.java)) {
            AppRun.click(label)
            assertEquals(label, screen, AppRun.top.javaClass)
            if (screen == WebBrowerActivity::class.java) assertTrue(AppRun.top.intent.getStringExtra("url")!!.startsWith(TestServer.start().baseUrl()))
            // About stays open, because the ten 菜单 taps below run on that screen.
            if (screen != AboutUsActivity::class.java) {
                AppRun.back()
                AppRun.closeAds()
            }
        }
        // About: ten taps on its menu open the hidden settings
        repeat(10) { AppRun.click("菜单") }
        // The hidden settings screen is expected only after the tenth tap.
        assertTrue(AppRun.top is AhfwSettingActivity)
        AppRun.back()
        // Two backs: from the hidden settings to About, then from About to the main window.
        AppRun.back()

        // with a PIN: 修改密码 (logged in) and 设置密码 lead to the change screen
        MmkvStore.putOrRemove("password", "1234")
        // A PIN stored directly under "password" is enough for 设置密码 to lead to the change screen
        // instead of PassWordActivity.
        AppRun.click("设置密码")
        assertTrue(AppRun.top is PassWordChangeActivity)
    }

    @Test
    fun aBlacklistedDeviceGetsNoContactRow() {
        val config = TestServer.start().data("ad_config")
        // With is_black 1 the Mine tab drops its 联系我们 row, while 关于我们 stays.
        config.addProperty("is_black", 1)
        try {
            AppRun.toMain()
            AppRun.click("我的")
            AppRun.closeAds()
            assertTrue("关于我们" in AppRun.texts())
            assertFalse("联系我们" in AppRun.texts())
        } finally {
            // Set back to 0 even when an assertion fails, because later tests read the same server
            // record.
            config.addProperty("is_black", 0)
        }
    }

    /**
     * Holder for the four columns of the tab table, taken apart in that loop by its component
     * functions.
     */
    private data class Quad(val label: String, val id: Int, val index: Int, val shown: String)
}
