/*
 * Drives the chat backup flow end to end under Robolectric. An app is chosen in a bottom sheet,
 * ten screenshots come back from the picker, and the recognised text fills the editor before it is
 * copied and saved. The save opens the records screen, whose tabs filter by app, whose rows open
 * the saved file, and whose edit mode deletes it. Each step relies on the state the previous one
 * left, so the clicks must run in this order.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import java.io.File

/**
 * The shadow makes MediaStore.Images.Media.getBitmap decode the real bytes behind a URI, so the
 * text image yields text and the blank ones yield none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DecodingImagesShadow::class])
class ChatBackupTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun recognisesScreenshotsSavesTheBackupAndDeletesItFromTheRecords() {
        val activity = Robolectric.buildActivity(ChatBackupActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ll_chat_app).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.llwechat)!!.performClick()
        sheet.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals("微信", activity.findViewById<TextView>(R.id.tv_select_app).text.toString())

        // The picker is started for a result and carries the chosen app name under "chatApp",
        // which the next assertion reads back.
        activity.findViewById<Button>(R.id.btn_select_file).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePreviewActivity::class.java.name, pick.intent.component!!.className)
        assertEquals("微信", pick.intent.getStringExtra("chatApp"))
        // one screenshot with text, then nine without: the tenth must still say that it has none
        val shots = arrayListOf(picture("text.png")).apply { repeat(9) { add(picture("blank.png")) } }
        // The ten URIs go back under "selectedImages", the extra the screen reads from the
        // picker's result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectedImages", shots))
        // The bottom buttons only become visible once recognition of the whole batch has finished,
        // so the editor text is read after that.
        TestServer.await { activity.findViewById<View>(R.id.ll_bottom_buttons).visibility == View.VISIBLE }
        val text = activity.findViewById<EditText>(R.id.et_chat_content).text.toString()
        assertTrue(text, text.startsWith("=== 图片 1 ===\n聊天备份"))
        assertTrue(text, text.contains("=== 图片 10 ===\n未识别到文字\n"))
        // Each image gets a block headed "=== 图片 n ===", numbered from 1. Exactly nine blocks,
        // images 2 to 10, carry the no-text marker.
        assertEquals(9, Regex("未识别到文字").findAll(text).count())

        activity.findViewById<Button>(R.id.btn_copy_text).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(text.trim(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.findViewById<Button>(R.id.btn_save_local).performClick()
        // single() fails unless exactly one file was written under ChatBackup/<app name> in the
        // app's external files dir.
        val saved = File(app.getExternalFilesDir(null), "ChatBackup/微信").listFiles()!!.single()
        // The saved file ends with the trimmed editor text, so whatever the save adds goes in
        // front of it.
        assertTrue(saved.readText().endsWith(text.trim()))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("微信", opened.getStringExtra("chatApp"))
        val records = Robolectric.buildActivity(ChatBackupRecordActivity::class.java, opened).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_records)
        assertEquals(1, list.adapter!!.itemCount)
        // The QQ tab lists nothing because the only record sits in the 微信 folder. Switching back
        // to tv_wechat lists it again.
        records.findViewById<TextView>(R.id.tv_qq).performClick()
        assertEquals(0, list.adapter!!.itemCount)
        records.findViewById<TextView>(R.id.tv_wechat).performClick()
        // Idling the main looper lets the list lay out its rows, so a view holder exists at
        // position 0.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(saved.path, shadowOf(records).nextStartedActivity.getStringExtra("file_path"))

        // Edit mode, select all, delete and the dialog's confirm must remove the file from disk
        // and leave the empty view showing.
        records.findViewById<TextView>(R.id.tv_edit).performClick()
        records.findViewById<CheckBox>(R.id.cb_select_all).performClick()
        records.findViewById<Button>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<Button>(R.id.btn_confirm).performClick()
        assertTrue(!saved.exists())
        assertEquals(View.VISIBLE, records.findViewById<View>(R.id.ll_empty).visibility)
    }
}
