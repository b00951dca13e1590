package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QRCodeActivityTest {

    private fun decode(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.CHARACTER_SET to "UTF-8")).text
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun eachPageMakesItsPayloadIntoAQrCodeAndEmptyInputIsRefused() {
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.btn_submit)
        val code = activity.findViewById<ImageView>(R.id.qr_code)
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

        submit.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertNull(code.drawable)

        type(R.id.et_input, "你好，二维码")
        submit.performClick()
        assertEquals("你好，二维码", decode(code))

        activity.findViewById<View>(R.id.btn_2).performClick()
        type(R.id.et_input_url, "https://example.org/a?b=1")
        submit.performClick()
        assertEquals("https://example.org/a?b=1", decode(code))

        activity.findViewById<View>(R.id.btn_3).performClick()
        type(R.id.tx_name, "张三")
        type(R.id.tx_telphone, "13800000000")
        type(R.id.tx_email, "zs@example.org")
        submit.performClick()
        assertEquals("MECARD:N:张三;TEL:13800000000;EMAIL:zs@example.org;;", decode(code))

        activity.findViewById<View>(R.id.btn_4).performClick()
        type(R.id.tx_wifi_name, "Home")
        type(R.id.tx_wifi_pwd, "se;cret")
        activity.findViewById<Spinner>(R.id.spinner_pwd).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        submit.performClick()
        assertEquals("WIFI:S:Home;T:WEP;P:se\\;cret", decode(code))

        activity.findViewById<View>(R.id.tb_head).withText("扫一扫")!!.performClick()
        assertEquals(FDFuncActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
