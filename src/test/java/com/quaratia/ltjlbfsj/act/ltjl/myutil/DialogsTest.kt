/*
 * Tests two dialogs on a bare AppCompatActivity. LtjlCustomDialog must pass its confirm listener
 * the id of its latest show call, and closing it must not confirm. LoadingDialog must show its
 * content again after a dismiss.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit creates a new instance for each test, so each test builds its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun unlockDialogConfirmsWithTheIdItWasShownFor() {
        val confirmed = mutableListOf<Int>()
        val dialog = LtjlCustomDialog(activity)
        dialog.setOnConfirmListener { confirmed += it }
        // Closing after show(3) must not fire the listener; only the confirm after show(7)
        // reports, and it reports 7.
        dialog.show(3)
        dialog.findViewById<View>(R.id.image_close).performClick()
        assertFalse(dialog.isShowing)
        dialog.show(7)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(7), confirmed)
    }

    @Test
    fun loadingDialogShowsAgainAfterADismiss() {
        val dialog = LoadingDialog(activity)
        // The lambda looks up the content's first child anew each round, rather than keeping a
        // view from an earlier show.
        val root = { (dialog.window!!.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) }
        // The second round checks that the content is visible again when the dialog is shown after
        // a dismiss.
        for (round in 1..2) {
            dialog.show()
            // Idling runs work the dialog posts to the main looper before the visibility is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, root().visibility)
            dialog.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
