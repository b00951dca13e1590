/*
 * Tests the sticker picker and the sticker editor. In the picker, tabs recolour on selection and
 * tapping a sticker starts the editor with its drawable id. In the editor, a sticker view is added
 * to the container, dragged, scaled and rotated by synthetic touches, then saved as a PNG through
 * MediaStore. The editor asks before leaving unsaved work but not after a save.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.ContentUris
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class EmojiActivityTest {

    /**
     * Builds an event with equal down and event times at the given coordinates and dispatches it
     * straight to the view, not through its parent.
     */
    private fun View.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun tabsRecolourAndAStickerOpensTheEditor() {
        TestServer.start()
        val activity = Robolectric.buildActivity(EmojiActivity::class.java).setup().get()
        val tabs = listOf(R.id.tab1, R.id.tab2, R.id.tab3).map { activity.findViewById<TextView>(it) }
        tabs[1].performClick()
        // The selected tab turns white and the others stay 0xFF333333.
        assertEquals(listOf(0xFF333333.toInt(), Color.WHITE, 0xFF333333.toInt()), tabs.map { it.currentTextColor })
        val grid = activity.findViewById<RecyclerView>(R.id.rv_sticker)
        // The second tab lists 23 stickers.
        assertEquals(23, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EmojiEditActivity::class.java.name, opened.component!!.className)
        // The editor receives the drawable resource under sticker_res_id.
        assertEquals(R.drawable.your_img_3, opened.getIntExtra("sticker_res_id", 0))
    }

    @Test
    fun addMoveScaleRotateAndSaveASticker() {
        val activity = Robolectric.buildActivity(EmojiEditActivity::class.java,
            Intent().putExtra("sticker_res_id", R.drawable.your_img_3)).setup().get()
        val container = activity.findViewById<FrameLayout>(R.id.edit_container)
        val list = activity.findViewById<RecyclerView>(R.id.rv_sticker)
        // Tapping an item in the editor's own list adds a sticker, which after idling is the
        // container's second child.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sticker = container.getChildAt(1) as EmojiEditActivity.StickerView

        // the white around the sticker's disc is made transparent, the disc stays
        val bitmap = (sticker.iv.drawable as BitmapDrawable).bitmap
        // Corner pixel (0, 0) is transparent, while the centre keeps full alpha 255.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
        assertEquals(255, Color.alpha(bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)))

        val x0 = sticker.x
        sticker.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        sticker.touch(MotionEvent.ACTION_MOVE, 150f, 130f)
        sticker.touch(MotionEvent.ACTION_UP, 150f, 130f)
        // The drag moves x by the pointer's x delta: 150 − 100 = 50.
        assertEquals(x0 + 50f, sticker.x, 0.01f)

        // The resize handle is dragged from the sticker's bottom-right corner by (80, 120), which
        // changes both its scale and its rotation.
        sticker.btnResize.touch(MotionEvent.ACTION_DOWN, sticker.x + sticker.width, sticker.y + sticker.height)
        sticker.btnResize.touch(MotionEvent.ACTION_MOVE, sticker.x + sticker.width + 80f, sticker.y + sticker.height + 120f)
        assertNotEquals(1f, sticker.scaleX)
        assertNotEquals(0f, sticker.rotation)

        // leaving unsaved asks first; cancel stays
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertFalse(activity.isFinishing)

        val gallery = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // The save's insert is expected to return row id 1, so the PNG written to that URI lands
        // in this buffer.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)
        activity.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        assertTrue(png.size() > 0)
        // Exactly one insert, into the external images table, with a display name starting
        // sticker_.
        val saved = gallery.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("sticker_"))
        // After saving, back finishes at once without the dialog.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
