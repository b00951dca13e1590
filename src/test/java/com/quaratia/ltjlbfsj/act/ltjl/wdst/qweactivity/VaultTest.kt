/*
 * Drives the private photo and video vault screens end to end under Robolectric. The top-level
 * helpers put real files on emulated storage with matching rows in a fake MediaStore provider, lay
 * out lists and press dialog buttons. Each test opens the vault, starts the picker from the
 * vault's "添加" button and copies the device files into a folder under filesDir, then restores or
 * deletes them. TestServer.await pumps the main looper until the background work shows up on disk,
 * in the backup record database or in a toast. setUp runs before any activity is built, so MMKV is
 * ready and the media read permissions are already granted.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ad.click
import app.support.MmkvStore
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.base.BackupRecordDao
import com.quaratia.ltjlbfsj.act.ltjl.base.MyDatabaseHelper
import com.quaratia.ltjlbfsj.act.ltjl.myutil.FakeMediaProvider
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.io.File

/** A file on the device's storage and its MediaStore row (relative path under the storage root). */
fun deviceFile(media: FakeMediaProvider, collection: Uri, relativePath: String, name: String, bytes: ByteArray, mime: String): File {
    // relativePath is joined straight onto name, so it must end with a separator; "DCIM/Camera/"
    // plus "a.jpg" gives DCIM/Camera/a.jpg under the storage root.
    val file = File(Environment.getExternalStorageDirectory(), relativePath + name)
    file.parentFile!!.mkdirs()
    file.writeBytes(bytes)
    // The row mirrors the file on disk: _size is bytes.size, both dates are one fixed
    // epoch-seconds value, and relative_path and mime_type are the given ones, so a picker
    // querying the collection lists the file where it really sits.
    val uri = media.insert(collection, ContentValues().apply {
        put("_display_name", name); put("_size", bytes.size); put("date_modified", 1_700_000_000)
        put("date_added", 1_700_000_000); put("relative_path", relativePath); put("mime_type", mime)
    })
    // Opening the returned content URI through the resolver streams the real file, so a copy made
    // from the URI has the same bytes as the file.
    shadowOf(media.context!!.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
    return file
}

/**
 * The provider is created under authority "media", which is the authority of the MediaStore
 * collection URIs, so inserts and queries on them reach it.
 */
fun fakeMedia(): FakeMediaProvider = Robolectric.buildContentProvider(FakeMediaProvider::class.java).create("media").get()

/**
 * Measures and lays the list out at 1080×1920 so that view holders are bound and
 * findViewHolderForAdapterPosition has something to return.
 */
fun items(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.rv_album).also {
    it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    it.layout(0, 0, 1080, 1920)
}

/**
 * check throws "no <label>" when click finds no matching view in the latest dialog's window.
 */
fun clickDialogText(label: String) = check(click(ShadowDialog.getLatestDialog().window!!.decorView, label)) { "no $label" }

/**
 * Casts the latest dialog to AlertDialog, so it throws if a different kind of dialog is on top.
 */
fun confirmAlert() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

@RunWith(RobolectricTestRunner::class)
class VaultTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        MmkvStore.initMmkv(app)
        // "All files access" granted (restore and deleting originals need it from Android 11).
        ShadowEnvironment.addExternalDir("emulated")
        // The pickers query images and videos, which need these read permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @Test
    fun privatePhotos_addFromTheDevice_preview_restoreToOriginalAndFallbackFolders_delete() {
        val media = fakeMedia()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val camera = deviceFile(media, images, "DCIM/Camera/", "a.jpg", byteArrayOf(1, 2, 3), "image/jpeg")
        // This image sits under another app's Android/data folder, so the restore below sends it
        // to the fallback folder instead of its origin.
        deviceFile(media, images, "Android/data/com.other/files/", "b.jpg", byteArrayOf(4, 5), "image/jpeg")

        val vault = Robolectric.buildActivity(PrivatePhotoEditActivity::class.java,
            Intent(app, PrivatePhotoEditActivity::class.java).putExtra("dir", "smtp").putExtra("title", "私密相册")).setup()
        assertTrue(vault.get().findViewById<View>(R.id.text_empty).isShown)
        assertTrue(click(vault.get().window.decorView, "添加"))
        // The picker is built from the exact intent the vault started.
        val pick = Robolectric.buildActivity(PrivatePhotoActivity::class.java, shadowOf(vault.get()).nextStartedActivity).setup().get()
        // The picker loads its rows asynchronously, so the test waits for both images.
        TestServer.await { items(pick).adapter!!.itemCount == 2 }
        assertTrue(click(pick.window.decorView, "全选"))
        assertTrue(click(pick.window.decorView, "下一步"))
        clickDialogText("仅复制（保留原文件）")
        val smtp = File(app.filesDir, "smtp")
        // Waiting for both copies and for the progress view to hide means the copy run has
        // finished.
        TestServer.await { smtp.list()?.size == 2 && !pick.findViewById<View>(R.id.ll_progress).isShown }
        assertTrue(camera.exists())
        val dao = BackupRecordDao(MyDatabaseHelper(app))
        // The records are written after the copies, so the test waits for b.jpg's record. The
        // record for a.jpg maps the copy back to the camera path that the restore uses.
        TestServer.await { dao.queryByBackupPath(File(smtp, "b.jpg").path) != null }
        assertEquals(camera.path, dao.queryByBackupPath(File(smtp, "a.jpg").path)!!.originalPath)

        // Back in the vault: the copies are listed; a tap previews one.
        vault.pause().resume()
        val list = items(vault.get())
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(vault.get()).nextStartedActivity
        assertEquals(PreviewFileActivity::class.java.name, preview.component!!.className)
        assertTrue(preview.getParcelableExtra("file_item", FileItemBean::class.java)!!.path.startsWith(smtp.path))

        // Restore both: a.jpg back to DCIM/Camera, b.jpg (app-private origin) to Pictures/恢复的图片.
        assertTrue(click(vault.get().window.decorView, "编辑"))
        // A single click on checkbox_num1 selects both items, as the restore count of 2 below
        // shows.
        assertTrue(vault.get().findViewById<View>(R.id.checkbox_num1).performClick())
        assertTrue(click(vault.get().window.decorView, "恢复"))
        confirmAlert()
        // The restore runs in the background and reports through a toast beginning "恢复完成", which
        // must count 2 successes and 0 failures.
        TestServer.await { ShadowToast.getTextOfLatestToast()?.startsWith("恢复完成") == true }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("恢复完成：成功2个，失败0个"))
        val restored = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "恢复的图片").list()!!
        // The restored b.jpg gets a new name matching "b_" plus a suffix ending in .jpg.
        assertTrue(restored.single().matches(Regex("b_.+\\.jpg")))
        // DCIM/Camera holds the kept original a.jpg plus its restored copy, so it has 2 entries.
        assertEquals(2, camera.parentFile!!.list()!!.size)

        // Delete both from the vault.
        assertTrue(vault.get().findViewById<View>(R.id.checkbox_num1).performClick())
        assertTrue(click(vault.get().window.decorView, "删除"))
        // The delete finishes within the click: the toast and the empty folder are checked without
        // waiting.
        assertEquals("已删除 2 个文件", ShadowToast.getTextOfLatestToast())
        assertEquals(0, smtp.list()!!.size)
        assertTrue(vault.get().findViewById<View>(R.id.text_empty).isShown)

        // A restore worker that ends after the user left the vault starts nothing on the gone screen.
        val late = backup("smtp", "c.jpg", camera.path)
        // The activity is destroyed before a restore result reaches it.
        vault.pause().stop().destroy()
        // A result delivered after destroy must not act: after the looper idles, the backed-up
        // file still exists.
        vault.get().processRestoreRecords(listOf(FileItemBean(late.path, null, "c.jpg", 9, 0, null)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(late.exists())
    }

    @Test
    fun privateVideos_addAndDeleteOriginals_thenRestore() {
        val media = fakeMedia()
        val movie = deviceFile(media, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "v.mp4", ByteArray(64) { 7 }, "video/mp4")

        val vault = Robolectric.buildActivity(PrivateVideoEditActivity::class.java,
            Intent(app, PrivateVideoEditActivity::class.java).putExtra("dir", "smsp").putExtra("title", "私密视频")).setup()
        assertTrue(click(vault.get().window.decorView, "添加"))
        val pick = Robolectric.buildActivity(PrivateVideoActivity::class.java, shadowOf(vault.get()).nextStartedActivity).setup().get()
        TestServer.await { items(pick).adapter!!.itemCount == 1 }
        assertTrue(click(pick.window.decorView, "全选"))
        assertTrue(click(pick.window.decorView, "下一步"))
        // With this option the original is deleted after copying, so the test waits for the copy
        // to exist and the original to vanish. The picker then lists nothing.
        clickDialogText("复制并删除原文件")
        val copy = File(app.filesDir, "smsp/v.mp4")
        TestServer.await { copy.exists() && !movie.exists() }
        TestServer.await { items(pick).adapter!!.itemCount == 0 }

        vault.pause().resume()
        assertEquals(1, items(vault.get()).adapter!!.itemCount)
        assertTrue(click(vault.get().window.decorView, "编辑"))
        assertTrue(vault.get().findViewById<View>(R.id.checkbox_num1).performClick())
        assertTrue(click(vault.get().window.decorView, "恢复"))
        confirmAlert()
        // Movies/ was emptied when the original was deleted, so any entry there means the restore
        // landed in the original folder.
        TestServer.await { movie.parentFile!!.list()!!.isNotEmpty() }
        assertNotNull(movie.parentFile!!.listFiles()!!.single { it.name.startsWith("v_") && it.readBytes().size == 64 })
        // The toast must not report one failure.
        assertFalse(ShadowToast.getTextOfLatestToast().contains("失败1"))
    }
}
