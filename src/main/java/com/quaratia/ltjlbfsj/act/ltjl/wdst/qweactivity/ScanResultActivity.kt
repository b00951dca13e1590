/*
 * Shows a screen that displays the string passed in the launching intent under the key res, and
 * whose title bar's left button closes it.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.quaratia.ltjlbfsj.R

/**
 * 扫描结果：显示扫码页传来的内容（extra "res"）。
 */
class ScanResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_result)
        findViewById<TitleBar>(R.id.tb_head).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // If the intent has no such extra, getStringExtra returns null and the view shows no text.
        findViewById<TextView>(R.id.tv_result).text = intent.getStringExtra("res")
    }
}
