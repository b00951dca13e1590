package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import ad.click
import app.support.MmkvStore
import com.google.gson.JsonObject
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.TestServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class CloudDiskTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StandInServer
    /**
     * Set in setUp. Every record the tests add or read back is filtered by this id.
     */
    private var userId = 0

    @Before
    fun setUp() {
        // A server is started before each test, and its baseUrl becomes the OSS endpoint the
        // screens upload to.
        server = TestServer.start()
        MmkvStore.putOrRemove("ossEndpoint", server.baseUrl())
        // The id is offset by the number of cloud_file rows already stored plus a time-based part,
        // so rows left by earlier tests rarely share it. For example, 3 stored rows and nanoTime %
        // 1000 = 417 give 1000 + 3 + 417 = 1420.
        userId = 1000 + server.records("cloud_file").size + (System.nanoTime() % 1000).toInt()
        MmkvStore.setUserId(userId)
        MmkvStore.savePhone("13800000000")
        // The read permissions for images, video and audio, plus the legacy storage one, are
        // granted so the pickers can list device files.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * A row counts only if its user_id and type match and its id appears in no cloud_file_deleted
     * row. Deletions therefore show up as tombstone rows, not as removed records.
     */
    private fun userFiles(type: Int) = server.records("cloud_file").filter {
        StandInServer.text(it, "user_id") == "$userId" && StandInServer.text(it, "type") == "$type" &&
            server.records("cloud_file_deleted").none { d -> StandInServer.text(d, "id") == StandInServer.text(it, "id") }
    }

    /** "+" → the screen's picker → pick everything it lists → its result back to the screen. */
    private fun pickAll(cloud: Activity) {
        // The add icon starts the picker as a plain activity. The test builds that activity from
        // the captured intent and hands its result back by hand.
        cloud.findViewById<View>(R.id.image_add).performClick()
        val pickIntent = shadowOf(cloud).nextStartedActivity
        val picker = Robolectric.buildActivity(Class.forName(pickIntent.component!!.className) as Class<Activity>, pickIntent).setup().get()
        TestServer.await { items(picker).adapter!!.itemCount > 0 }
        assertTrue(click(picker.window.decorView, "全选"))
        assertTrue(click(picker.window.decorView, "下一步"))
        // The picker's resultCode and resultIntent are replayed to the cloud screen as if the
        // platform had delivered them.
        shadowOf(cloud).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Edit mode, select all, then the bar's action and its confirmation. */
    private fun onAll(cloud: Activity, action: String) {
        assertTrue(click(cloud.window.decorView, "编辑"))
        // In edit mode checkbox_num1 selects every listed item before the action is clicked.
        cloud.findViewById<View>(R.id.checkbox_num1).performClick()
        assertTrue(click(cloud.window.decorView, action))
        confirmAlert()
    }

    @Test
    fun photoCloud_uploadsThroughOssAndListsRestoresDeletes_andRefusesPastTheQuota() {
        val media = fakeMedia()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        deviceFile(media, images, "DCIM/Camera/", "p.png", ByteArray(2048) { it.toByte() }, "image/png")
        val restored = ByteArrayOutputStream()
        // Content URIs with ids 1 to 9 all write into the same buffer, so the restored bytes are
        // captured whichever row id the restore inserts.
        for (id in 1..9) shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.withAppendedPath(images, "$id")) { restored }

        // Type 1 here matches the rows userFiles(1) reads back.
        val cloud = start<PrivatePhotoCloudActivity> { putExtra("dir", "pttp"); putExtra("title", "云图片"); putExtra("type", 1) }
        // The empty view must show before picking, so the initial list load has completed.
        TestServer.await { cloud.findViewById<View>(R.id.text_empty).isShown }
        pickAll(cloud)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "上传成功" && items(cloud).adapter!!.itemCount == 1 }
        val record = userFiles(1).single()
        val ossPath = StandInServer.text(record, "oss_path")
        // The object key is photo/<digits>.jpg even though the source file was p.png.
        assertTrue(ossPath.matches(Regex("photo/\\d+\\.jpg")))
        val stored = File(server.stateDir(), "oss/YOUR_BUCKET_NAME/$ossPath").readBytes()
        // The record's url must serve exactly the bytes stored in the bucket folder.
        assertArrayEquals(stored, URL(StandInServer.text(record, "url")).readBytes())

        onAll(cloud, "恢复")
        TestServer.await { ShadowToast.getTextOfLatestToast() == "已保存到手机相册" }
        assertArrayEquals(stored, restored.toByteArray())
        // A download that fails still ends the batch, and says so.
        File(server.stateDir(), "oss/YOUR_BUCKET_NAME/$ossPath").delete()
        onAll(cloud, "恢复")
        TestServer.await { ShadowToast.getTextOfLatestToast() == "恢复失败1张" }
        // Even after a failed download, the edit bar relat_ed is hidden, so the batch ran to its
        // end.
        assertFalse(cloud.findViewById<View>(R.id.relat_ed).isShown)

        onAll(cloud, "删除")
        TestServer.await { ShadowToast.getTextOfLatestToast() == "删除成功" && items(cloud).adapter!!.itemCount == 0 }
        assertTrue(userFiles(1).isEmpty())
        // Deleting removes the row, through a tombstone, and also the object file.
        assertFalse(File(server.stateDir(), "oss/YOUR_BUCKET_NAME/$ossPath").exists())

        // OSS unreachable: the uploads (the picture and its restored copy) are reported as failed, nothing is recorded.
        MmkvStore.putOrRemove("ossEndpoint", "http://127.0.0.1:1")
        // A new screen is built so it picks up the changed endpoint. Only the title extra is
        // passed here.
        val offline = start<PrivatePhotoCloudActivity> { putExtra("title", "云图片") }
        pickAll(offline)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "上传失败2张" }
        assertTrue(userFiles(1).isEmpty())

        // 199.5 MB used: a 0.6 MB picture no longer fits.
        server.save("cloud_file", JsonObject().apply {
            addProperty("id", server.records("cloud_file").size + 1); addProperty("user_id", userId); addProperty("type", 1)
            addProperty("oss_path", "photo/big.jpg"); addProperty("size", "199.5"); addProperty("create_at", 1_700_000_000)
        })
        // 600 × 1024 = 614,400 bytes, about 0.59 MB, so adding it to 199.5 passes 200.0.
        deviceFile(media, images, "DCIM/Camera/", "q.jpg", ByteArray(600 * 1024), "image/jpeg")
        val full = start<PrivatePhotoCloudActivity> { putExtra("title", "云图片") }
        // Only the seeded row is listed, since the earlier upload was deleted and the offline
        // attempt recorded nothing.
        TestServer.await { items(full).adapter!!.itemCount == 1 }
        pickAll(full)
        // The toast is checked right after pickAll without awaiting, so the refusal is shown
        // before any upload starts.
        assertEquals("空间不足！已用：199.5MB，总容量：200.0MB", ShadowToast.getTextOfLatestToast())
        assertEquals(1, userFiles(1).size)
    }

    @Test
    fun photoCloud_eachPictureOfABatchIsItsOwnObject_deletingOneLeavesTheOthersRestorable() {
        val media = fakeMedia()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Four files, a.png to d.png, all with the same 2048 bytes.
        for (name in "abcd") deviceFile(media, images, "DCIM/Camera/", "$name.png", ByteArray(2048) { it.toByte() }, "image/png")
        for (id in 1..9) shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.withAppendedPath(images, "$id")) { ByteArrayOutputStream() }

        val cloud = start<PrivatePhotoCloudActivity> { putExtra("title", "云图片") }
        pickAll(cloud)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "上传成功" && items(cloud).adapter!!.itemCount == 4 }
        // Four distinct oss_path values: identical contents uploaded in one batch still get
        // separate keys.
        assertEquals(4, userFiles(1).map { StandInServer.text(it, "oss_path") }.toSet().size)

        assertTrue(click(cloud.window.decorView, "编辑"))
        // Clicking a row in edit mode selects only that item.
        items(cloud).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(click(cloud.window.decorView, "删除"))
        confirmAlert()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "删除成功" && items(cloud).adapter!!.itemCount == 3 }
        // Restoring the three that are left succeeds, so removing one object did not remove the
        // others.
        onAll(cloud, "恢复")
        TestServer.await { ShadowToast.getTextOfLatestToast() == "已保存到手机相册" }
    }

    @Test
    fun diskTab_showsCapacityAndOpensEachCloudScreen_documentsUploadRestoreDelete() {
        // A type 3 row of 12.5 MB. The disk tab's tv_percent must show exactly that figure.
        server.save("cloud_file", JsonObject().apply {
            addProperty("id", server.records("cloud_file").size + 1); addProperty("user_id", userId); addProperty("type", 3)
            addProperty("oss_path", "audio/a.mp3"); addProperty("size", "12.5"); addProperty("create_at", 1_700_000_000)
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is hosted in a bare FragmentActivity, and commitNow attaches it before the
        // await.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DiskHomeFragment()).commitNow()
        TestServer.await { host.findViewById<TextView>(R.id.tv_percent).text == "12.5" }

        // Each tile maps to the picker that its cloud screen must launch from the add icon.
        val screens = mapOf(R.id.ll_video_backup to PrivateVideoPickActivity::class.java,
            R.id.ll_music_backup to PrivateAudioPickActivity::class.java, R.id.ll_file_backup to PrivateDocPickActivity::class.java)
        for ((tile, picker) in screens) {
            host.findViewById<View>(tile).performClick()
            val open = shadowOf(host).nextStartedActivity
            // The cloud screen is built from whatever class the tile's intent names.
            val cloud = Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup().get()
            cloud.findViewById<View>(R.id.image_add).performClick()
            assertEquals(picker.name, shadowOf(cloud).nextStartedActivity.component!!.className)
        }

        val media = fakeMedia()
        deviceFile(media, MediaStore.Files.getContentUri("external"), "Download/", "n.txt", "记事".toByteArray(), "text/plain")
        host.findViewById<View>(R.id.ll_file_backup).performClick()
        // The documents tile opens PrivateAlbumCloudActivity, and its "云文档" heading is checked
        // next.
        val docs = Robolectric.buildActivity(PrivateAlbumCloudActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue("云文档" in ad.texts(docs.window.decorView))
        pickAll(docs)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "上传成功" && items(docs).adapter!!.itemCount == 1 }
        // Documents are stored as type 4 and keyed doc/<digits>.txt, keeping the .txt extension.
        val ossPath = StandInServer.text(userFiles(4).single(), "oss_path")
        assertTrue(ossPath.matches(Regex("doc/\\d+\\.txt")))
        // The six UTF-8 bytes of "记事" display as 0MB, so sizes under a megabyte show as 0.
        assertTrue(ad.texts(docs.window.decorView).any { it.endsWith(" | 0MB") })

        val restored = ByteArrayOutputStream()
        // Document restores write to MediaStore.Files external URIs, and ids 1 to 9 all feed one
        // buffer.
        for (id in 1..9) shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "$id")) { restored }
        onAll(docs, "恢复")
        TestServer.await { ShadowToast.getTextOfLatestToast() == "恢复成功" }
        assertEquals("记事", restored.toString("UTF-8"))

        onAll(docs, "删除")
        TestServer.await { ShadowToast.getTextOfLatestToast() == "删除成功" && items(docs).adapter!!.itemCount == 0 }
        assertTrue(userFiles(4).isEmpty())
    }
}
