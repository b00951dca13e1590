/*
 * Builds a QR code from whichever of four input pages is showing. All four fragments sit in one
 * container under the tags qr0 to qr3 and are shown or hidden as the radio group changes, so what
 * was typed on a hidden page stays. The submit button reads the current page's text and, when it
 * is not empty, displays the 600×600 bitmap from createQrCode.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment.AAdQRFragment1
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment.AAdQRFragment2
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment.AAdQRFragment3
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment.AAdQRFragment4
import com.quaratia.ltjlbfsj.databinding.FeatureActivityQrcodeBinding

/**
 * 二维码生成：四个标签页（文本、网址、名片、WiFi）填写内容，点击生成后显示二维码；标题栏右侧“扫一扫”打开扫码页。
 */
class QRCodeActivity : AppCompatActivity() {

    private lateinit var binding: FeatureActivityQrcodeBinding
    private lateinit var pages: List<Fragment>
    /**
     * Index into pages of the page on screen; both showPage and the submit button read it.
     */
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).k0(true).H()
        binding = FeatureActivityQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                startActivity(Intent(this@QRCodeActivity, FDFuncActivity::class.java))
            }
        })

        // 每页只建一次并保留，切换标签时输入内容不丢失
        val fm = supportFragmentManager
        // After the activity is recreated, the fragment manager has already restored the tagged
        // fragments, so those are reused and the fresh instances are discarded, keeping the
        // restored input.
        pages = listOf(AAdQRFragment1(), AAdQRFragment2(), AAdQRFragment3(), AAdQRFragment4())
            .mapIndexed { i, page -> fm.findFragmentByTag("qr$i") ?: page }
        // Adds the fragments only on a first start, since restored ones already exist; commitNow
        // attaches them before showPage runs.
        if (fm.fragments.isEmpty()) {
            val transaction = fm.beginTransaction()
            pages.forEachIndexed { i, page -> transaction.add(binding.flContent.id, page, "qr$i") }
            transaction.commitNow()
        }
        val buttons = listOf(binding.btn1, binding.btn2, binding.btn3, binding.btn4)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            current = buttons.indexOfFirst { it.id == checkedId }
            showPage()
        }
        // The first page shown is the one whose button is checked, or page 0 if no button is
        // checked.
        current = buttons.indexOfFirst { it.isChecked }.coerceAtLeast(0)
        showPage()

        binding.btnSubmit.setOnClickListener {
            // Each page type is matched on its own, because the shown code gives the four
            // fragments no shared getter type.
            val text = when (val page = pages[current]) {
                is AAdQRFragment1 -> page.getInputText()
                is AAdQRFragment2 -> page.getInputText()
                is AAdQRFragment3 -> page.getInputText()
                else -> (page as AAdQRFragment4).getInputText()
            }
            if (text.isEmpty()) {
                ToastUtils.r("请输入内容")
            } else {
                binding.qrCode.setImageBitmap(createQrCode(text, 600))
            }
        }
    }

    private fun showPage() {
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page -> if (i == current) transaction.show(page) else transaction.hide(page) }
        transaction.commitNow()
    }

    private fun createQrCode(text: String, size: Int): Bitmap {
        // UTF-8 so that non-ASCII text such as Chinese encodes as intended; a margin of 1 keeps a
        // one-module quiet zone.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        // Row-major layout: index it maps to x = it % size and y = it / size, so with size 600,
        // index 601 is pixel (1, 1).
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        // Builds the bitmap straight from the ARGB int array, one int per pixel.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
