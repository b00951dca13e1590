/*
 * Tests three list adapters on their own, each hosted in a bare AppCompatActivity. CCsAlbumAdapter
 * and CCsYYAlbumAdapter get three FileItemBean rows and are laid out in a RecyclerView by idling
 * the main looper, so that view holders exist. ImageGridAdapter gets two URIs and builds its cells
 * through getView. The tests then check CCsAlbumAdapter's edit-mode selection, CCsYYAlbumAdapter's
 * size text and ImageGridAdapter's writes into the selection set it is handed.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumAdaptersTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun items(type: CCdFileType) = (1..3).map {
        // Three beans named f1 to f3, each 2048 bytes, all of the requested type.
        FileItemBean("/sdcard/$it", Uri.parse("file:///sdcard/$it"), "f$it", 2048, 1_700_000_000, type)
    }

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Idling runs the pending layout pass; without it findViewHolderForAdapterPosition would
        // return null and row would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun editModeSelectsOneOrAllAndHidesDeletedItems() {
        // The third item is marked deleted, so only two of the three rows can be selected.
        val files = items(CCdFileType.IMAGE).also { it[2].isDeleted = true }
        val reported = mutableListOf<FileItemBean>()
        val adapter = CCsAlbumAdapter(activity, files, object : CCsAlbumAdapter.OnItemClickListener {
            override fun onItemClick(image: FileItemBean) {}
            override fun onItemSelect(image: FileItemBean, isSelected: Boolean) { reported += image }
        })
        val list = show(adapter)
        adapter.setEditMode(true)
        shadowOf(Looper.getMainLooper()).idle()

        // The deleted row is still bound, but hidden with GONE.
        assertEquals(View.GONE, list.row(2).visibility)
        list.row(0).performClick()
        val check = list.row(0).findViewById<CheckBox>(R.id.iv_check)
        assertEquals(View.VISIBLE, check.visibility)
        assertTrue(check.isChecked)
        assertEquals(listOf(files[0]), reported)
        assertEquals(1, adapter.selectedCount)
        assertFalse(adapter.isAllSelected)

        // selectAll marks only the two live items, so the count is 2 out of 3 rows, yet
        // isAllSelected is true.
        adapter.selectAll(true)
        assertEquals(2, adapter.selectedCount)
        assertTrue(adapter.isAllSelected)
        assertFalse("a deleted item stays unselected", files[2].isSelected)
    }

    @Test
    fun audioAndDocumentRowsShowTheSizeInKb() {
        val files = items(CCdFileType.DOCUMENT)
        val list = show(CCsYYAlbumAdapter(activity, files, null))
        val text = list.row(0).findViewById<TextView>(R.id.text_content).text.toString()
        // 2048 bytes / 1024 gives 2, and the row text is expected to end with " | 2KB".
        assertTrue(text, text.endsWith(" | 2KB"))
    }

    @Test
    fun compressPageAdaptersChangeTheSelectionSetTheyAreGiven() {
        val uris = listOf(Uri.parse("file:///sdcard/a.jpg"), Uri.parse("file:///sdcard/b.jpg"))
        val selected = mutableSetOf<Int>()
        var changes = 0
        // The adapter is handed the caller's own set and writes selections straight into it.
        val adapter = ImageGridAdapter(activity, uris, selected, "图片")
        adapter.setOnSelectionChangedListener { changes++ }
        // getView builds the cell for position 1, and clicking it adds index 1 to the set.
        adapter.getView(1, null, FrameLayout(activity)).performClick()
        assertEquals(setOf(1), selected)
        adapter.selectAll(true)
        assertEquals(setOf(0, 1), selected)
        val other = mutableSetOf(0)
        // updateData swaps in one URI and a new set; later selections go to that set and leave
        // selected unchanged.
        adapter.updateData(uris.take(1), other)
        adapter.selectAll(false)
        assertTrue(other.isEmpty())
        assertEquals(setOf(0, 1), selected)
        // Three changes are counted across the click and the two selectAll calls, so updateData is
        // expected not to notify.
        assertEquals(3, changes)
    }
}
