/*
 * Shows OCR text passed in the "ocrRes" extra and lets the user copy it to the clipboard once the
 * "unlock" ad callback runs. An ad for "detailOpenInsert" is requested on every create. Leaving by
 * system back or the title bar's left button goes through onBackPressed, which sets an OK result
 * with showBackAd true and stores the isOCRTextBack flag in MmkvStore.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.quaratia.ltjlbfsj.databinding.FeatureActivityOcrtextBinding
import app.support.MmkvStore
import ad.AdManager

class OCRTextActieevity : AppCompatActivity() {
    private var TAG = "OCRTextActivity"
    private lateinit var binding: FeatureActivityOcrtextBinding
    private fun copyTextToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.r("文本已复制")
    }

    private fun showAd() {
        AdManager.showAd(this, "detailOpenInsert")
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed so it is attached when the activity
        // finishes.
        val resultIntent = Intent()
        resultIntent.putExtra("showBackAd", true)
        setResult(RESULT_OK, resultIntent)
        super.onBackPressed()
        // The flag is written after the super call, in the same back path.
        MmkvStore.putBoolean("isOCRTextBack", true)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeatureActivityOcrtextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val ocrRes = intent.getStringExtra("ocrRes")
        // Without the extra the view keeps its layout text.
        ocrRes?.let {
            binding.tvOcrText.setText(ocrRes)
        }
        binding.btnCopy.setOnClickListener {
            // Read at tap time, so the copy uses the text shown then, not after the ad.
            val text = binding.tvOcrText.text.toString()
            // Copying runs only inside this callback; whether and when it fires is up to
            // AdManager.
            AdManager.showAdWithCallback(this, "unlock") {
                // An empty string shows a toast instead of clearing the clipboard.
                if (text != "") {
                    copyTextToClipboard(text)
                } else {
                    ToastUtils.r("未识别到文字")
                }
            }
        }

        binding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // Routed through onBackPressed so the title-bar button sets the same result and
                // flag as system back.
                onBackPressed()
            }
        })
        showAd()
    }
}
