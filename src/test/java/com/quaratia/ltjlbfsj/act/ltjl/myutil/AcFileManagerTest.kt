/*
 * Tests AcFileManager against Robolectric's external storage and a fake media provider. It covers
 * MediaStore scans by type, folder walks, batch copying with progress and unique names, restoring
 * from backup records, deleting files, and the recycle bin. The manager's asynchronous methods
 * report through callbacks, and await runs the main looper until one of them fires. Each test gets
 * a fresh activity and manager from setUp, and paths are built under root.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.quaratia.ltjlbfsj.act.ltjl.base.BackupRecordDao
import com.quaratia.ltjlbfsj.act.ltjl.base.MyDatabaseHelper
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.BackupRecordBean
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class AcFileManagerTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var manager: AcFileManager
    /**
     * This is a getter, so it reads the external storage directory of the current Robolectric
     * environment on each use.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        manager = AcFileManager(activity)
    }

    /** Runs [start] and turns the main looper until its callback has fired. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // The result goes into a one-slot box and completion is tracked by done, because a
        // callback may deliver null.
        val box = arrayOfNulls<Any>(1)
        var done = false
        start { box[0] = it; done = true }
        // The wait has a 10-second wall-clock limit; check throws IllegalStateException ("no
        // callback") when the limit passes.
        val end = System.currentTimeMillis() + 10_000
        while (!done) {
            check(System.currentTimeMillis() < end) { "no callback" }
            // Idling runs the tasks posted to the main looper, where callbacks are delivered. The
            // short sleep lets background work move on between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The cast is unchecked, so a wrong T only shows up as a ClassCastException where the
        // caller uses the value.
        return box[0] as T
    }

    /**
     * The parent folders are created first, so nested names such as "sub/q.png" work. The created
     * File is returned.
     */
    private fun file(dir: File, name: String, text: String) =
        File(dir, name).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * The date is in seconds: a lastModified of 1_700_000_000_000 ms becomes 1_700_000_000.
     */
    private fun item(f: File, type: CCdFileType = CCdFileType.IMAGE) =
        FileItemBean(f.path, Uri.fromFile(f), f.name, f.length(), f.lastModified() / 1000, type)

    /**
     * The callback delivers a Triple on completion or the message String on failure, so the result
     * is Any and the caller casts it. Every reported percent is added to progress.
     */
    private fun copy(items: List<FileItemBean>, target: String, mode: AcFileManager.CopyMode, progress: MutableList<Int>) =
        await<Any> { done ->
            manager.batchCopyFilesWithProgress(items, target, mode, object : AcFileManager.FileCopyCallback {
                override fun onProgress(percent: Int, currentFile: String) { progress += percent }
                override fun onComplete(successCount: Int, failCount: Int, errorMsgs: List<String>) =
                    done(Triple(successCount, failCount, errorMsgs))
                override fun onFail(errorMessage: String) = done(errorMessage)
            })
        }

    @Test
    fun scansMediaStoreByTypeAndListsFoldersByType() {
        // Creating the provider under the authority "media" makes the MediaStore URIs below
        // resolve to it.
        val media = Robolectric.buildContentProvider(FakeMediaProvider::class.java).create("media").get()
        fun add(collection: Uri, name: String, path: String, mime: String, duration: Int? = null) =
            media.insert(collection, ContentValues().apply {
                // date_added is 100 more than date_modified, so the check on a.date can tell which
                // column becomes the item's date.
                put("_display_name", name); put("_size", 2048); put("date_modified", 1_700_000_000)
                put("date_added", 1_700_000_100); put("relative_path", path); put("mime_type", mime)
                duration?.let { put("duration", it) }
            })
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val files = MediaStore.Files.getContentUri("external")
        add(images, "a.jpg", "Pictures/QQ/", "image/jpeg")
        add(images, "b.png", "DCIM/", "image/png")
        // The duration is in milliseconds; the VIDEO scan must report it in seconds (5_000 becomes
        // 5).
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v.mp4", "Movies/", "video/mp4", 5_000)
        add(files, "d.pdf", "Download/", "application/pdf")
        // x.jpg is an image in the generic files collection. The DOCUMENT scan must leave it out,
        // and the IMAGE scan does not list it either.
        add(files, "x.jpg", "Download/", "image/jpeg")

        val allImages = await<List<FileItemBean>> { manager.scanAllFiles(CCdFileType.IMAGE, it) }
        assertEquals(setOf("a.jpg", "b.png"), allImages.map { it.name }.toSet())
        val a = allImages.first { it.name == "a.jpg" }
        // The path is rebuilt as root + relative_path + display name.
        assertEquals("$root/Pictures/QQ/a.jpg", a.path)
        assertEquals(1_700_000_100L, a.date)
        assertEquals(5, await<List<FileItemBean>> { manager.scanAllFiles(CCdFileType.VIDEO, it) }.single().duration)
        assertEquals(listOf("d.pdf"), await<List<FileItemBean>> { manager.scanAllFiles(CCdFileType.DOCUMENT, it) }.map { it.name })
        val inQq = await<List<FileItemBean>> { manager.getFilesInFolder("$root/Pictures/QQ", CCdFileType.IMAGE, it) }
        assertEquals(listOf("a.jpg"), inQq.map { it.name })

        // Folder walks: recursive by type, and the non-recursive listing of one folder.
        val dir = File(root, "Pictures/WeiXin")
        // p.jpg is at the top level and q.png sits in a subfolder. n.txt is a document, and m.mp3
        // belongs to neither requested type.
        file(dir, "p.jpg", "p"); file(dir, "sub/q.png", "q"); file(dir, "n.txt", "n"); file(dir, "m.mp3", "m")
        // One list is returned per requested type, in request order: index 0 holds images and
        // index 1 holds documents.
        val byType = await<List<List<FileItemBean>>> {
            manager.querySpecificTypesInFolder(dir.path, listOf(CCdFileType.IMAGE, CCdFileType.DOCUMENT), it)
        }
        assertEquals(setOf("p.jpg", "q.png"), byType[0].map { it.name }.toSet())
        assertEquals(listOf("n.txt"), byType[1].map { it.name })
        // This listing does not recurse, so sub/q.png is absent, as are the non-image files.
        assertEquals(listOf("p.jpg"), manager.getImagesInInternalSmtpFolder(dir.path, CCdFileType.IMAGE).map { it.name })
    }

    @Test
    fun copiesBatchUnderUniqueNamesAndTheRecordFindsTheCopy() {
        val src = File(root, "Pictures/QQ")
        val target = File(activity.filesDir, "qqtp")
        // An existing a.jpg in the target forces the copied a.jpg to a unique name, a_1.jpg.
        file(target, "a.jpg", "old")
        // empty.jpg has length 0 and is the one item expected to fail.
        val items = listOf(item(file(src, "a.jpg", "new a")), item(file(src, "b.jpg", "b")), item(file(src, "empty.jpg", "")))
        val progress = mutableListOf<Int>()

        val (ok, failed, failedNames) = copy(items, target.path, AcFileManager.CopyMode.COPY_AND_DELETE, progress)
            as Triple<Int, Int, List<String>>
        assertEquals(2, ok)
        assertEquals(1, failed)
        assertEquals(listOf("empty.jpg"), failedNames)
        // The last progress report must be 100 even though one item failed.
        assertEquals(100, progress.last())
        assertEquals("old", File(target, "a.jpg").readText())
        assertEquals("new a", File(target, "a_1.jpg").readText())
        assertEquals("b", File(target, "b.jpg").readText())
        // COPY_AND_DELETE removes the source of each successful copy, while a failed item's source
        // stays.
        assertFalse(File(src, "a.jpg").exists())
        assertTrue("a failed copy keeps its original", File(src, "empty.jpg").exists())

        // What the backup screens do next: one record per item that did not fail.
        val dao = BackupRecordDao(MyDatabaseHelper(activity))
        // Each record is given the plain name under target. The lookups below then expect the
        // record for a.jpg to be found by the renamed copy a_1.jpg, and no record for the older
        // a.jpg that was already there.
        for (it in items.filter { it.name !in failedNames }) {
            dao.insert(BackupRecordBean().apply {
                fileName = it.name; originalPath = it.path; backupPath = target.path + File.separator + it.name
                backupTime = Date(); sourceType = "qq"; setIsDeleted(true)
            })
        }
        assertEquals("$src/a.jpg", dao.queryByBackupPath("$target/a_1.jpg").originalPath)
        assertNull(dao.queryByBackupPath("$target/a.jpg"))
    }

    @Test
    fun copyWithNothingToCopyFails() {
        val target = File(activity.filesDir, "qqtp").path
        // An empty selection ends in onFail with a message instead of onComplete.
        assertEquals("没有选中的文件", copy(emptyList(), target, AcFileManager.CopyMode.COPY_AND_KEEP, mutableListOf()))
        // The file was never created, so its size is 0; together with isDeleted this makes the
        // batch fail with the size message.
        val gone = item(File(root, "x.jpg")).apply { isDeleted = true }
        assertEquals("文件大小异常", copy(listOf(gone), target, AcFileManager.CopyMode.COPY_AND_KEEP, mutableListOf()))
    }

    @Test
    fun restoresBatchDeletesAndRestoresFromTheRecycleBin() {
        val backups = File(activity.filesDir, "wxtp")
        // a.jpg has a backup file on disk, but gone.jpg has none, so exactly one restore should
        // fail.
        val records = listOf("a.jpg", "gone.jpg").map { name ->
            BackupRecordBean().apply { fileName = name; backupPath = "$backups/$name"; originalPath = "$root/Pictures/WeiXin/$name" }
        }
        file(backups, "a.jpg", "a")
        val result = await<Triple<Int, Int, List<String>>> { done ->
            manager.batchRestoreFiles(records, object : AcFileManager.RestoreCallback {
                override fun onProgress(progress: Int, currentFileName: String) {}
                override fun onComplete(successCount: Int, failCount: Int, errorMsgs: List<String>) =
                    activity.runOnUiThread { done(Triple(successCount, failCount, errorMsgs)) }
                override fun onFail(errorMsg: String) {}
            })
        }
        assertEquals(Triple(1, 1, listOf("gone.jpg")), result)
        // The restore writes the backup's content to the record's originalPath.
        assertEquals("a", File(root, "Pictures/WeiXin/a.jpg").readText())

        val backup = File(backups, "a.jpg")
        assertTrue(manager.deleteFile(item(backup), CCdFileType.IMAGE))
        assertFalse(backup.exists())

        val bin = File(activity.getExternalFilesDir(null), "recycle_bin/IMAGE")
        // Binned names carry a "_" + seconds suffix; the listing must strip it to give p.jpg.
        file(bin, "p.jpg_1700000000", "p")
        val binned = await<List<FileItemBean>> { manager.getRecycleBinFiles(CCdFileType.IMAGE, it) }.single()
        assertEquals("p.jpg", binned.name)
        // Restoring puts the file into the public Pictures folder and leaves the bin folder empty.
        assertTrue(manager.restoreFile(binned))
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        assertEquals("p", File(pictures, "p.jpg").readText())
        assertEquals(0, bin.list()!!.size)
    }
}
