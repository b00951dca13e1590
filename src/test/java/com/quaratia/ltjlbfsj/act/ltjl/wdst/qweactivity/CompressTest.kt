/*
 * Tests the two compression screens. The detail screen lists MediaStore images, zips the selected
 * ones into a folder picked through the document tree picker, and then opens the records screen.
 * The records screen lists .zip files from Downloads, opens one, and deletes them in select mode.
 * The image helper writes a real file and a matching MediaStore row into FakeMediaProvider and
 * registers an input stream, so the zip holds the file's actual text.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.myutil.FakeMediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class CompressTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each use reads the current external storage directory.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()


    /** An image file on the device and its MediaStore row; returns the row's content URI. */
    private fun image(path: String, modified: Long) = File(root, path).let { file ->
        file.parentFile!!.mkdirs()
        // The content is the file name in text, so a zip entry can be matched back to its source.
        file.writeText("pixels of ${file.name}")
        // _data holds the file path and date_modified the given value, so the screen can read both
        // back from the row.
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", file.name)
            put("_data", file.path)
            put("date_modified", modified)
            put("mime_type", "image/jpeg")
        })!!.also { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() } }
    }

    @Test
    fun zipsTheChosenFilesIntoThePickedFolderThenOpensTheRecords() {
        // FakeMediaProvider is registered under the media authority, so the inserts and the
        // screen's queries go to it.
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create("media")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        // a.jpg and c.jpg come from no known app (category "全部"), b.jpg from WeChat
        image("DCIM/a.jpg", 3)
        val b = image("Pictures/WeiXin/b.jpg", 2)
        val c = image("DCIM/c.jpg", 1)
        val activity = Robolectric.buildActivity(CompressDetailActivity::class.java).setup().get()
        val grid = activity.findViewById<GridView>(R.id.fileGrid)
        // The grid fills after a load that the test has to await, so the count is awaited before
        // use.
        TestServer.await { (grid.adapter?.count ?: 0) > 0 }
        // each file once in "全部", so the files shown are the files zipped
        assertEquals(3, grid.adapter.count)
        for (i in 0 until grid.adapter.count) {
            // Grid items compare equal to the content URIs that image returned, so b and c are
            // found by value and clicked through their item views.
            if (grid.adapter.getItem(i) in listOf(b, c)) grid.adapter.getView(i, null, grid).performClick()
        }
        // The compress button's label carries the number of selected files, here 2.
        assertEquals("压缩 (2)", activity.findViewById<Button>(R.id.compressButton).text.toString())
        activity.findViewById<Button>(R.id.compressButton).performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.change_path_button).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val folder = File(root, "MyZips").apply { mkdirs() }
        // The tree URI with document id primary:MyZips resolves to MyZips under external storage,
        // which save_path_text then shows.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:MyZips")
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(tree))
        assertEquals(folder.path, dialog.findViewById<TextView>(R.id.save_path_text).text.toString())
        // Clearing the started activities means the next peek sees only what the confirm button
        // starts.
        shadowOf(activity).clearNextStartedActivities()

        dialog.findViewById<EditText>(R.id.filename_edit).setText("picked")
        dialog.findViewById<Button>(R.id.confirm_button).performClick()
        // the record screen waits for the archive
        assertNull(shadowOf(activity).peekNextStartedActivity())
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CompressRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        ZipFile(File(folder, "picked.zip")).use { zip ->
            assertEquals(listOf("b.jpg", "c.jpg"), zip.entries().toList().map { it.name }.sorted())
            assertEquals("pixels of c.jpg", zip.getInputStream(zip.getEntry("c.jpg")).reader().readText())
        }
    }

    @Test
    fun recordsListOpenSelectAndDelete() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // Modification times of 1,000,000 and 2,000,000 ms decide the list order.
        val old = File(downloads, "old.zip").apply { writeText("old"); setLastModified(1_000_000) }
        val new = File(downloads, "new.zip").apply { writeText("new"); setLastModified(2_000_000) }
        File(downloads, "note.txt").writeText("not an archive")
        val activity = Robolectric.buildActivity(CompressRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.compressRecordList)
        // Two rows: note.txt is left out because only .zip files are listed.
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Newest first: new.zip, modified at 2,000,000, leads.
        assertEquals("new.zip", first.findViewById<TextView>(R.id.file_name).text.toString())

        first.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(FileDetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries both the path and the name.
        assertEquals(new.path, detail.getStringExtra("file_path"))
        assertEquals("new.zip", detail.getStringExtra("file_name"))

        activity.findViewById<Button>(R.id.selectButton).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomBar).visibility)
        activity.findViewById<ImageView>(R.id.selectAllCheckBox).performClick()
        activity.findViewById<Button>(R.id.deleteButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the deletion's follow-up work run before the files and the
        // empty state are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(old.exists() || new.exists())
        // The non-archive file survives a select-all delete.
        assertTrue(File(downloads, "note.txt").exists())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyState).visibility)
    }
}
