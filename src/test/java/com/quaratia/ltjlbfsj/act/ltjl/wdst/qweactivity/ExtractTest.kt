/*
 * Runs a zip extraction from start to finish under Robolectric. A zip is written to Download with
 * three entries: a top-level file, a file inside a subfolder, and an entry whose name climbs out
 * with "../". The extract screen lists the zip, and its dialog's target folder is changed through
 * a document-tree picker result. Confirming extracts into that folder. The record screen is then
 * built from the intent the extract screen started. There the test opens a record through the
 * app's FileProvider and deletes all records. The steps must keep this order, because each one
 * reads the dialog, result or intent left by the one before.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import server.TestServer
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ExtractTest {
    /**
     * The application context is used both to grant permissions and to find the ExtractRecords
     * folder under its external files directory.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so the external storage directory is read at each use rather than when the
     * test instance is built. Its first read therefore comes after addExternalDir has run in the
     * test.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()

    @Test
    fun extractsAZipIntoThePickedFolderAndKeepsItsRecord() {
        // Environment.isExternalStorageManager() reads the first external volume, which the host must have
        ShadowEnvironment.addExternalDir("emulated")
        // The Download folder is created first because outputStream() does not create missing
        // parent directories.
        val zip = File(root, "Download/photos.zip").apply { parentFile!!.mkdirs() }
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in listOf("a.txt" to "A", "sub/b.txt" to "B", "../evil.txt" to "outside")) {
                // If "../evil.txt" were joined onto the target folder Out unchecked, it would
                // resolve to root/evil.txt. A later assertion checks that this file does not
                // exist.
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        // The grant must come before the activity is built, so that setup already sees all-files
        // access.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(ExtractDetailActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.extractRecordList)
        // The list should hold exactly one item, the zip written above. The looper is then idled
        // so that row 0 has a laid-out view holder to click.
        TestServer.await { list.adapter?.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("photos.zip", dialog.findViewById<TextView>(R.id.fileNameTextView).text.toString())
        dialog.findViewById<Button>(R.id.changePathButton).performClick()
        // The picker must be taken as a started-for-result activity so that receiveResult can
        // deliver the reply under its request code.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The tree document id "primary:Out" is expected to show as root/Out, as the save-path
        // assertion checks.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Out")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        val out = File(root, "Out")
        assertEquals(out.path, dialog.findViewById<TextView>(R.id.savePathTextView).text.toString())
        // Queued starts are cleared so that the next started activity seen is the record screen,
        // not the earlier picker.
        shadowOf(activity).clearNextStartedActivities()
        dialog.findViewById<Button>(R.id.confirmButton).performClick()
        // The start of a new activity is what marks extraction as finished, so the test waits on
        // it before checking files.
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals("B", File(out, "sub/b.txt").readText())
        assertFalse(File(root, "evil.txt").exists())
        // The record screen is built from the intent the extract screen started, so it receives
        // whatever extras the extraction passed on.
        val records = Robolectric.buildActivity(ExtractRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val recordList = records.findViewById<RecyclerView>(R.id.extract_record_list)
        val row = recordList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("photos.zip", row.findViewById<TextView>(R.id.file_name).text.toString())
        row.performClick()
        val open = shadowOf(records).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("com.quaratia.ltjlbfsj.fileprovider", open.data!!.authority)

        // The sequence is: enter selection mode, select all, delete, then confirm with the
        // dialog's positive button.
        records.findViewById<TextView>(R.id.select_button).performClick()
        records.findViewById<ImageView>(R.id.select_all_checkbox).performClick()
        records.findViewById<Button>(R.id.delete_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, records.findViewById<View>(R.id.empty_state).visibility)
        // listFiles() is non-null only if the ExtractRecords folder exists, so the records must be
        // deleted from inside it, not with the folder itself.
        assertTrue(File(app.getExternalFilesDir(null), "ExtractRecords").listFiles()!!.isEmpty())
        // Deleting records leaves the extracted files in Out untouched.
        assertEquals("A", File(out, "a.txt").readText())
    }
}
