package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import ad.texts
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaratia.ltjlbfsj.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import server.TestServer
import java.io.File

/** The WeChat and QQ menus open the four import screens; each lists its folder and copies into the app. */
@RunWith(RobolectricTestRunner::class)
class ImportBackupTest {
    @Before
    fun setUp() {
        startHost()
        grantStorage()
    }

    /** The folder the screen scans (a constant fixed when its class loads), emptied of earlier tests' files. */
    private fun scanned(screen: Class<*>, field: String) =
        File(ReflectionHelpers.getStaticField<String>(screen, field)).apply { deleteRecursively(); mkdirs() }

    /** Opens [row] of [menu], puts a file and an empty one into the folder the screen scans, imports both (keep originals). */
    private fun importFrom(menu: Activity, row: Int, screen: Class<out Activity>, folderField: String, ext: String, dir: String) {
        menu.findViewById<View>(row).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        val folder = scanned(screen, folderField)
        val source = File(folder, "f_$dir.$ext").apply { writeText("content of $dir") }
        File(folder, "empty_$dir.$ext").createNewFile()

        val screenRun = Robolectric.buildActivity(screen, intent).setup()
        val activity = screenRun.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_album)
        TestServer.await { list.adapter!!.itemCount == 2 }
        activity.findViewById<View>(R.id.checkbox_num1).performClick()
        // Back from another screen: the folder is scanned again and the selection stays.
        screenRun.pause().resume()
        TestServer.await { !ShadowDialog.getLatestDialog().isShowing }
        activity.findViewById<View>(R.id.text_next).performClick()
        dialog().findViewById<View>(R.id.text_1).performClick()

        val copy = File(app.filesDir, "$dir/${source.name}")
        TestServer.await { copy.exists() && texts(dialog()).any { "empty_$dir.$ext" in it } }
        assertEquals("content of $dir", copy.readText())
        assertTrue(source.exists())
        TestServer.await { records().queryByBackupPath(copy.absolutePath)?.originalPath == source.absolutePath }
        assertNull(records().queryByBackupPath(File(app.filesDir, "$dir/empty_$dir.$ext").absolutePath))
    }

    @Test
    fun weChatMenuImportsPicturesVideosAudioAndDocuments() {
        val menu = Robolectric.buildActivity(CsdWxActivityMy::class.java).setup().get()
        importFrom(menu, R.id.relat_tp, BackUpWxPicActivity::class.java, "WECHAT_IMAGE_PATH", "jpg", "wxtp")
        importFrom(menu, R.id.relat_sp, BackUpWxVideoActivity::class.java, "WECHAT_VIDEO_PATH", "mp4", "wxsp")
        importFrom(menu, R.id.relat_yp, BackUpWxAudioActivity::class.java, "WECHAT_AUDIO_PATH", "mp3", "wxyp")
        importFrom(menu, R.id.relat_wd, BackUpWxDocActivity::class.java, "WECHAT_DOCUMENT_PATH", "pdf", "wxwd")
    }

    @Test
    fun qqMenuImportsPicturesVideosMusicAndDocuments() {
        val menu = Robolectric.buildActivity(BackUpQQActivity::class.java).setup().get()
        importFrom(menu, R.id.relat_tp, BackUpQQPicActivity::class.java, "QQ_IMAGE_PATH", "png", "qqtp")
        importFrom(menu, R.id.relat_sp, BackUpQqVideoActivity::class.java, "QQ_VIDEO_PATH", "mp4", "qqsp")
        importFrom(menu, R.id.relat_yp, BackUpQqMusicActivity::class.java, "QQ_AUDIO_PATH", "mp3", "qqyp")
        importFrom(menu, R.id.relat_wd, BackUpQqDocActivity::class.java, "QQ_DOCUMENT_PATH", "txt", "qqwd")
    }

    /** Copy and delete needs all-files access; a failed copy keeps its original listed, a moved one leaves the list, also after a rescan. */
    @Test
    fun copyAndDeleteMovesOnlyWhatWasCopied() {
        grantAllFiles()
        val folder = scanned(BackUpWxDocActivity::class.java, "WECHAT_DOCUMENT_PATH")
        val moved = File(folder, "moved.docx").apply { writeText("x") }
        val empty = File(folder, "empty.docx").apply { createNewFile() }
        val screenRun = Robolectric.buildActivity(BackUpWxDocActivity::class.java).setup()
        val activity = screenRun.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_album)
        TestServer.await { list.adapter!!.itemCount == 2 }
        activity.findViewById<View>(R.id.checkbox_num1).performClick()
        activity.findViewById<View>(R.id.text_next).performClick()
        // The app goes to the background and back while the choice is open: the list is scanned again.
        val options = dialog()
        screenRun.pause().resume()
        TestServer.await { !ShadowDialog.getLatestDialog().isShowing }
        options.findViewById<View>(R.id.text_2).performClick()

        TestServer.await { !moved.exists() && texts(dialog()).any { "empty.docx" in it } }
        assertTrue(File(app.filesDir, "wxwd/moved.docx").exists())
        assertTrue(empty.exists())
        assertEquals(1, list.adapter!!.itemCount)
    }
}
