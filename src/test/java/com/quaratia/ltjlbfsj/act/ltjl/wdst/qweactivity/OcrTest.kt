/*
 * picture() copies a test resource from ocr/ into the app cache and returns its file URI, and both
 * tests feed it to the OCR screens. The first test turns ads on and stores a reward ad item. This
 * makes the pick button go through the incentive dialog and the reward ad; closing the ad leads to
 * the image picker. The picked image then goes to the text screen, whose copy button fills the
 * clipboard. The second test fetches an access token from TestServer and shows the
 * image-recognition screen with state 3. It checks the server's answer for a valid token, and for
 * a token the server never issued it checks the failure toast.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.fentetix.common.model.AdItem
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.io.File

/** A picture file (in the app's cache) made from the test resource ocr/[name]. */
internal fun picture(name: String): Uri = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name).let { file ->
    OcrTest::class.java.getResourceAsStream("/ocr/$name")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    Uri.fromFile(file)
}

@RunWith(RobolectricTestRunner::class)
class OcrTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun rewardUnlocksThePickerThenTheTextIsRecognisedAndCopied() {
        TestServer.start()
        // Both values are stored before the activity is built, so the click on R.id.click shows
        // the "dialog_incentive" fragment instead of the picker.
        MmkvStore.putBoolean("isShowAllAd", true)
        MmkvStore.putObject("reward", AdItem("reward", "reward-code", true))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(OcrActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.click).performClick()
        // The looper is idled so the dialog fragment's transaction is committed and the tag lookup
        // finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val gate = activity.supportFragmentManager.findFragmentByTag("dialog_incentive") as DialogFragment
        gate.requireView().findViewById<TextView>(R.id.tv_unlock).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the reward ad is on screen; closing it grants the reward, and the picker follows
        val close = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "关闭", View.FIND_VIEWS_WITH_TEXT) }
        close.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        // The picked image is delivered as the picker's result, which leads to the text screen
        // being started for result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture("text.png")))

        val shown = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(OCRTextActieevity::class.java.name, shown.component!!.className)
        val text = Robolectric.buildActivity(OCRTextActieevity::class.java, shown).setup().get()
        assertEquals("聊天备份 OCR 2024", text.findViewById<TextView>(R.id.tv_ocr_text).text.toString())
        text.findViewById<View>(R.id.btn_copy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("聊天备份 OCR 2024", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun imageRecognitionShowsTheServersAnswerOrTheFailure() {
        val server = TestServer.start()
        // The image API base URL is pointed at the test server for both the token request and
        // recognition.
        MmkvStore.putOrRemove("imageApiUrl", server.baseUrl())
        var token: String? = null
        // onError throws an AssertionError carrying the message. onFinish stores the token, and
        // the test waits on that before going on.
        com.quaratia.ltjlbfsj.act.ltjl.base.RequestFactory().getAccessToken(object : com.quaratia.ltjlbfsj.act.ltjl.base.RequestCallback<String> {
            override fun onFinish(result: String) { token = result }
            override fun onError(msg: String) { throw AssertionError(msg) }
        })
        TestServer.await { token != null }

        // A local helper builds the detail screen for the same picture with state 3. Only the
        // access token differs between calls.
        fun show(accessToken: String) = Robolectric.buildActivity(OcrDetailsActieevity::class.java, Intent()
            .putExtra("IMAGE_URI", picture("text.png")).putExtra("state", 3).putExtra("accessToken", accessToken)).setup().get()
        val plant = show(token!!)
        TestServer.await { plant.findViewById<View>(R.id.loadingContainer).visibility == View.GONE }
        assertEquals("未知植物", plant.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("图片识别出是未知植物，暂无详细描述...", plant.findViewById<TextView>(R.id.tv_description).text.toString())

        // A token the server never handed out ends with the failure toast and an empty name.
        val refused = show("not-issued")
        TestServer.await { refused.findViewById<View>(R.id.loadingContainer).visibility == View.GONE }
        assertEquals("未识别成功", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.findViewById<TextView>(R.id.tv_name).text.isEmpty())
    }
}
