/*
 * Checks the decibel meter against a fake microphone. Every AudioRecord the screen opens reads
 * samples of amplitude 1000, so the current, average and maximum readings all settle at 60.0. The
 * first test follows the recorders through pause, resume and destroy: exactly one records while
 * resumed and none when paused. The second walks the refusal and grant paths through
 * onRequestPermissionsResult.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class DecibelMeterActivityTest {

    /** Every recorder the meter opens; each reads samples of amplitude 1000 (60 dB). */
    private val recorders: MutableSet<AudioRecord> = Collections.synchronizedSet(mutableSetOf())

    @After
    fun noSource() = ShadowAudioRecord.clearSource()

    private fun feedSamples() = ShadowAudioRecord.setSourceProvider { record ->
        recorders += record
        object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // Every requested slot is filled with 1000, the amplitude that gives 20 ×
                // log10(1000) = 60 dB.
                audioData.fill(1000, offsetInShorts, offsetInShorts + sizeInShorts)
                // Returning the full size reports a complete read every time.
                return sizeInShorts
            }
        }
    }

    private fun recording() = recorders.count { it.recordingState == AudioRecord.RECORDSTATE_RECORDING }

    @Test
    fun samplesGiveCurrentAverageAndMaximumWithOneMonitorStoppedOnPause() {
        feedSamples()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(DecibelMeterActivity::class.java).setup()
        val activity = controller.get()
        val average = activity.findViewById<TextView>(R.id.tv_average)
        // The average reaches 60.0 only once samples have arrived, so it is awaited. With constant
        // input, the current and maximum readings match it.
        TestServer.await { average.text.toString() == "平均：60.0" }
        assertEquals("60.0", activity.findViewById<TextView>(R.id.dbValueText).text.toString())
        assertEquals("最大：60.0", activity.findViewById<TextView>(R.id.tv_max).text.toString())
        assertEquals(340f, activity.findViewById<View>(R.id.needle).rotation, 0.01f)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_permission).visibility)
        assertEquals(1, recording())

        // Pausing must stop the recorder, leaving none recording.
        controller.pause()
        assertEquals(0, recording())
        controller.resume()
        // The restart on resume is not immediate, and the sleep gives it time before counting.
        Thread.sleep(300)
        assertEquals(1, recording())
        // Full teardown leaves no recorder running.
        controller.pause().stop().destroy()
        assertEquals(0, recording())
    }

    @Test
    fun refusalKeepsThePermissionButtonAndAGrantStartsTheMeter() {
        feedSamples()
        // Each answer gets a fresh activity, denied first. The button starts visible because the
        // permission is not yet held.
        for (answer in intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            val activity = Robolectric.buildActivity(DecibelMeterActivity::class.java).setup().get()
            val button = activity.findViewById<View>(R.id.btn_permission)
            assertEquals(View.VISIBLE, button.visibility)
            button.performClick()
            // Idling runs the posted UI work so the rationale message is set before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("申请麦克风权限，用于获取当前分贝大小", activity.findViewById<TextView>(R.id.tv_snack_message).text.toString())
            val request = shadowOf(activity).lastRequestedPermission
            if (answer == PackageManager.PERMISSION_GRANTED) {
                // The grant is made on the application before the callback, so the screen's own
                // permission check passes.
                shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            }
            // The callback is invoked by hand with the captured request code and permissions.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
            if (answer == PackageManager.PERMISSION_DENIED) {
                assertEquals("麦克风权限被拒绝", ShadowToast.getTextOfLatestToast())
                assertEquals(View.VISIBLE, button.visibility)
            } else {
                assertEquals(View.GONE, button.visibility)
                TestServer.await { activity.findViewById<TextView>(R.id.dbValueText).text.toString() == "60.0" }
            }
        }
    }
}
