/*
 * Opens each of the four FAQ pages through FaqDetailActivity.start on a plain host activity. Each
 * screen is built from the intent the host recorded, and the test checks that the title and
 * question show question n while the answer shows answer n.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class FaqDetailActivityTest {

    @Test
    fun eachOfTheFourPagesShowsItsQuestionAndAnswer() {
        TestServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The two lists are indexed by page minus one, because pages run from 1 to 4.
        val questions = listOf(R.string.q1, R.string.q2, R.string.q3, R.string.q4)
        val answers = listOf(R.string.a1, R.string.a2, R.string.a3, R.string.a4)
        // A bare Activity is used as the host, so the only started intent it records is the one
        // from start().
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (page in 1..4) {
            FaqDetailActivity.start(home, page)
            val activity = Robolectric.buildActivity(FaqDetailActivity::class.java,
                shadowOf(home).nextStartedActivity).setup().get()
            // The title and the question view both carry the same question string.
            assertEquals(app.getString(questions[page - 1]), activity.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(app.getString(questions[page - 1]), activity.findViewById<TextView>(R.id.tv_question).text.toString())
            assertEquals(app.getString(answers[page - 1]), activity.findViewById<TextView>(R.id.tv_answer).text.toString())
        }
    }
}
