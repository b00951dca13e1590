/*
 * Checks the calendar screen and the almanac request helper against the local test server. The
 * before hook stores the server's base URL under "juheUrl", and the tests read almanac results
 * from that server. Expected texts are worked out with the lunar library's Solar and Lunar for the
 * same dates, so the assertions follow whatever day the test runs on.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.support.MmkvStore
import com.nlf.calendar.Solar
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.TestServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {

    @Before
    fun pointAlmanacAtStandIn() {
        // TestServer.start runs before anything reaches the backend, and the URL is stored before
        // the activity is built, so the screen's first request goes to the local server.
        MmkvStore.putOrRemove("juheUrl", TestServer.start().baseUrl())
    }

    /**
     * Searches depth-first for the first shown TextView whose text equals text exactly, skipping
     * hidden views. It returns null when there is none, so the !! callers fail on a missing cell.
     */
    private fun View.cell(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).cell(text) }
        else -> null
    }

    private fun text(activity: CalendarActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun changingYearAndMonthAndSelectingADayShowsItsAlmanac() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        // Calendar.MONTH counts from 0, hence the +1 everywhere; February gives 1 and is shown as
        // "2月".
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val today = Solar.fromYmd(year, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).lunar
        // The almanac loads asynchronously, and until it arrives the label holds only its "生肖："
        // prefix.
        TestServer.await { text(activity, R.id.tv_shengxiao) != "生肖：" }
        assertEquals("生肖：" + today.yearShengXiao, text(activity, R.id.tv_shengxiao))
        assertEquals("${year}年${now.get(Calendar.MONTH) + 1}月", text(activity, R.id.tv_year_month))

        activity.findViewById<View>(R.id.iv_dropdown).performClick()
        val calendar = activity.findViewById<View>(R.id.calendarView)
        // "›" moves one year ahead and keeps the month, as the next assertion shows.
        calendar.cell("›")!!.performClick()
        assertEquals("${year + 1}年${now.get(Calendar.MONTH) + 1}月", text(activity, R.id.tv_year_month))
        calendar.cell("2月")!!.performClick()
        assertEquals("${year + 1}年2月", text(activity, R.id.tv_year_month))

        // Picks day 10 of February in the following year. The test waits until tv_suici contains
        // that day's Chinese name, because the almanac for the new day also loads asynchronously.
        calendar.cell("10")!!.performClick()
        val day = Solar.fromYmd(year + 1, 2, 10).lunar
        TestServer.await { text(activity, R.id.tv_suici).contains(day.dayInChinese) }
        assertEquals("生肖：" + day.yearShengXiao, text(activity, R.id.tv_shengxiao))
        assertEquals("岁次：${day.yearInGanZhi}年 ${day.monthInChinese}月${day.dayInChinese}", text(activity, R.id.tv_suici))
        assertEquals("宜：" + day.dayYi.joinToString(" "), text(activity, R.id.tv_yi))
        assertEquals("忌：" + day.dayJi.joinToString(" "), text(activity, R.id.tv_ji))
    }

    @Test
    fun errorCodesAndFailuresReachTheCallerAsMessages() {
        // Each call is awaited before the next one, so the messages arrive in call order.
        val messages = mutableListOf<String>()
        val callback = object : OkHttpUtils.HuangLiCallback {
            override fun onSuccess(result: HuangLiBean.Result) {
                messages += "ok"
            }

            override fun onFailure(error: String) {
                messages += error
            }
        }
        OkHttpUtils.getHuangLi("2024-2-30", "YOUR_JUHE_API_KEY", callback)
        TestServer.await { messages.size == 1 }
        OkHttpUtils.getHuangLi("2024-2-10", "", callback)
        TestServer.await { messages.size == 2 }
        // whileDown stops the server, so this call's connection is refused and it yields the
        // network failure message. Afterwards the server starts again on the same port.
        TestServer.whileDown {
            OkHttpUtils.getHuangLi("2024-2-10", "YOUR_JUHE_API_KEY", callback)
            TestServer.await { messages.size == 3 }
        }
        // In order: the date-format error for "2024-2-30", the key error for the second call, and
        // the network failure.
        assertEquals(listOf("参数格式错误（日期格式应为yyyy-MM-dd）", "错误的请求KEY，请检查API Key", "网络请求失败，请检查网络"), messages)
    }
}
