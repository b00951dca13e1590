/*
 * Covers two paths. The first is the message backup entry, as an activity and as two fragments,
 * each showing the stored device id and opening the chat backup and records screens. The second is
 * the reward gate in front of a QQ music import, a QQ backup restore and an audio backup restore.
 * The unlock helper clicks through the unlock dialog and the reward ad, and the import and QQ
 * restore are checked as not run before it and run after.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import ad.adConfig
import ad.click
import ad.texts
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.support.MmkvStore
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment.MessageBackupFragment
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
import org.robolectric.util.ReflectionHelpers
import server.TestServer
import java.io.File

/** The message backup entry and its fragment twins, and the reward gate before a feature. */
@RunWith(RobolectricTestRunner::class)
class EntryAndRewardTest {
    @Before
    fun setUp() {
        startHost()
        grantStorage()
    }

    /**
     * Clicks the button and asserts that the host's next started activity is of the given class.
     */
    private fun opens(host: Activity, button: View, screen: Class<*>) {
        button.performClick()
        assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun messageBackupShowsTheDeviceIdAndOpensChatBackupAndItsRecords() {
        var activity = Robolectric.buildActivity(BackupMessageActivity::class.java).setup().get()
        // With no stored id, the label shows the fallback text.
        assertEquals("未获取设备ID", activity.findViewById<TextView>(R.id.tv_device_id).text.toString())
        MmkvStore.put("device_id", "dev-42")
        // The id is read when the screen is created, so a new instance is built after storing it.
        activity = Robolectric.buildActivity(BackupMessageActivity::class.java).setup().get()
        assertEquals("dev-42", activity.findViewById<TextView>(R.id.tv_device_id).text.toString())
        opens(activity, activity.findViewById(R.id.btn_backup), ChatBackupActivity::class.java)
        opens(activity, activity.findViewById(R.id.btn_backup_history), ChatBackupRecordActivity::class.java)
        activity.findViewById<View>(R.id.rl_step3).performClick()
        // Tapping the third step shows its text as a toast.
        assertEquals("截图识别内容并保存", ShadowToast.getTextOfLatestToast())

        // Both fragment versions must show the same id and open the same two screens as the
        // activity.
        for (fragment in listOf<Fragment>(BackupMessageFragment(), MessageBackupFragment.newInstance())) {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val view = fragment.requireView()
            assertEquals("dev-42", view.findViewById<TextView>(R.id.tv_device_id).text.toString())
            opens(host, view.findViewById(R.id.btn_backup), ChatBackupActivity::class.java)
            opens(host, view.findViewById(R.id.btn_backup_history), ChatBackupRecordActivity::class.java)
        }
    }

    /** The unlock dialog, then the reward ad; the job runs only once the reward has arrived. */
    private fun unlock(activity: Activity) {
        // The unlock button must set the motivateVideo flag and show the ad, which is then closed.
        assertTrue(click(dialog(), "观看视频解锁"))
        assertTrue(MmkvStore.getBoolean("motivateVideo"))
        val decor = activity.window.decorView
        assertTrue(texts(decor).contains("Ad"))
        assertTrue(click(decor, "关闭"))
    }

    @Test
    fun rewardGateComesBeforeImportAndRestore() {
        // Ads are on with the reward placement enabled, so the gate appears.
        adConfig(true, "reward" to true)

        // Import (QQ music): the copy choice opens only after the reward.
        val folder = File(ReflectionHelpers.getStaticField<String>(BackUpQqMusicActivity::class.java, "QQ_AUDIO_PATH"))
        File(folder.apply { mkdirs() }, "gated.mp3").writeText("x")
        val music = Robolectric.buildActivity(BackUpQqMusicActivity::class.java).setup().get()
        TestServer.await { music.findViewById<RecyclerView>(R.id.rv_album).adapter!!.itemCount == 1 }
        music.findViewById<View>(R.id.checkbox_num1).performClick()
        music.findViewById<View>(R.id.text_next).performClick()
        // Before the reward, the dialog lacks the "复制并删除原文件" choice. It appears only after
        // unlocking.
        assertFalse(texts(dialog()).contains("复制并删除原文件"))
        unlock(music)
        dialog().findViewById<View>(R.id.text_1).performClick()
        // text_1 copies the file into qqyp under the app's files dir.
        TestServer.await { File(app.filesDir, "qqyp/gated.mp3").exists() }

        // Restore from my QQ backups (RestoreConfirmListener → RestoreCompleteCallback).
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        backup("qqtp", "q.jpg", "$pictures/QQ/q.jpg")
        val mine = Robolectric.buildActivity(MyQqBackUpActivity::class.java).setup().get()
        mine.findViewById<View>(R.id.text_next).performClick()
        mine.findViewById<View>(R.id.checkbox_num1).performClick()
        mine.findViewById<View>(R.id.text_recover).performClick()
        // The unlock dialog comes first, and the file is not restored before the reward.
        TestServer.await { texts(dialog()).contains("观看视频解锁") }
        assertFalse(File(pictures, "QQ/q.jpg").exists())
        unlock(mine)
        // After the reward, the file is back in Pictures/QQ and the toast reports one success and
        // no failure.
        TestServer.await { File(pictures, "QQ/q.jpg").exists() && ShadowToast.getTextOfLatestToast() == "恢复完成：成功1个，失败0个" }

        // Restore of audio backups (RewardConfirmListener): reward, then the confirm dialog, then the restore.
        grantAllFiles()
        backup("ptyp", "r.mp3", "$pictures/Rec/r.mp3")
        val audio = Robolectric.buildActivity(BackUpAudioActivity::class.java, Intent().putExtra("dir", "ptyp")).setup().get()
        audio.findViewById<View>(R.id.text_next).performClick()
        audio.findViewById<View>(R.id.checkbox_num1).performClick()
        audio.findViewById<View>(R.id.text_recover).performClick()
        unlock(audio)
        // Here the reward comes before the confirm dialog, and only the confirm starts the
        // restore.
        assertTrue(click(dialog(), "确认"))
        // The restored file gets a name starting r_ instead of keeping r.mp3.
        TestServer.await { File(pictures, "Rec").list()?.any { it.startsWith("r_") } == true }
    }
}
