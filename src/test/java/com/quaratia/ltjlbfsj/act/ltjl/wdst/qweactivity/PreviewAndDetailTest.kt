/*
 * preview() starts PreviewFileActivity with a FileItemBean built from a file, and the tests use it
 * alongside the album and file-detail screens. The first test shows that an ordinary backup (type
 * 1) opens its album through "下一步" without any PIN. The second registers a viewer app and checks
 * that a vault file is handed to it as a FileProvider content URI with read permission. For an
 * unknown type or a missing file it checks the explanation shown instead. The last test opens a
 * text file's detail screen and checks, in order, that it shows the text, renames, copies and
 * deletes.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import ad.click
import ad.texts
import app.support.MmkvStore
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewAndDetailTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // MmkvStore must be initialised before any screen that reads settings is started.
        MmkvStore.initMmkv(app)
    }

    private fun preview(file: File) = start<PreviewFileActivity> {
        // The bean carries the file's path, file URI, name and length, and is typed as IMAGE
        // whatever the extension.
        putExtra("file_item", FileItemBean(file.path, Uri.fromFile(file), file.name, file.length(), 0, CCdFileType.IMAGE))
    }

    @Test
    fun ordinaryBackupOpensTheUnlockedAlbumWithoutAPin() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // The file is written into pttp so that the album lists exactly one item.
        File(app.filesDir, "pttp/p.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        val intro = start<PassWordActivity> { putExtra("ismine", "1"); putExtra("type", 1) }
        assertTrue(click(intro.window.decorView, "下一步"))
        val album = Robolectric.buildActivity(PrivatePhotoEditActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        assertTrue("备份相册" in texts(album.window.decorView))
        assertEquals(1, items(album).adapter!!.itemCount)
    }

    @Test
    fun previewHandsTheVaultFileToAViewerApp_orSaysWhyNot() {
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val photo = File(app.filesDir, "smtp/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }

        val shown = preview(photo)
        val view = shadowOf(shown).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // A file under filesDir/smtp maps to the path files/smtp/a.jpg under the app's
        // FileProvider authority. The MIME type image/jpeg follows from the .jpg extension.
        assertEquals("content://com.quaratia.ltjlbfsj.fileprovider/files/smtp/a.jpg", view.data.toString())
        assertEquals("image/jpeg", view.type)
        // The viewer gets a read grant for the content URI, and the preview finishes right after
        // handing the file over.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(shown.isFinishing)

        // No viewer handles .xyz, so the screen stays open and shows the reason followed by the
        // path. A path that does not exist gets a different message.
        val doc = File(app.filesDir, "smtp/n.xyz").apply { writeText("x") }
        val refused = preview(doc)
        assertEquals("没有找到可以打开该文件的应用\n${doc.path}", refused.findViewById<TextView>(R.id.tv_unsupported).text.toString())
        assertEquals("文件不存在\n${doc.path}.gone", preview(File(doc.path + ".gone")).findViewById<TextView>(R.id.tv_unsupported).text.toString())
    }

    @Test
    fun fileDetailShowsTextAndRenamesCopiesDeletes() {
        val file = File(app.filesDir, "chat/记录.txt").apply { parentFile!!.mkdirs(); writeText("你好 world") }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FileDetailActivity.start(host, file.path, file.name)
        val detail = Robolectric.buildActivity(FileDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("你好 world", detail.findViewById<TextView>(R.id.tv_file_content).text.toString())

        assertTrue(click(detail.window.decorView, "重命名"))
        val rename = ShadowDialog.getLatestDialog()
        // The new name is typed without an extension. The .txt extension is kept, so the result is
        // 新名.txt.
        rename.findViewById<EditText>(R.id.et_file_name).setText("新名")
        rename.findViewById<TextView>(R.id.btn_confirm).performClick()
        val renamed = File(file.parent, "新名.txt")
        assertTrue(renamed.exists() && !file.exists())
        assertEquals("新名.txt", detail.findViewById<TextView>(R.id.tv_file_name).text.toString())

        assertTrue(click(detail.window.decorView, "复制文本"))
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!
        assertEquals("你好 world", clip.getItemAt(0).text.toString())

        assertTrue(click(detail.window.decorView, "删除"))
        // Confirming deletion removes the renamed file and closes the detail screen.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        assertFalse(renamed.exists())
        assertTrue(detail.isFinishing)
    }
}
