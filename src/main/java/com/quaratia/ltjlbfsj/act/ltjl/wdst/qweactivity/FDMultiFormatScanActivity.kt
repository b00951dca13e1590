/*
 * Barcode camera scan screen that hands its result back to the caller. createAnalyzer supplies an
 * analyzer built from a configured DecodeConfig. initCameraScan stores the launch intent's "type"
 * extra in scanType. onScanResultCallback packs a value from the scan result, scanType and a
 * showBackAd flag into a RESULT_OK intent and then finishes.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import a8.a_2

import android.app.Activity
import android.content.Intent

import b6.o_2

import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig

import e8.c_2

class FDMultiFormatScanActivity : BarcodeCameraScanActivity() {
    private val TAG = "MultiFormatScanActivity"
    private var scanType: String = ""

    override fun createAnalyzer(): a_2<o_2> {
        return c_2(DecodeConfig().apply {
            r(true)
            q(true)
        })
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun initCameraScan(cameraScan: CameraScan<o_2>) {
        super.initCameraScan(cameraScan)
        cameraScan.h(true)
        val intent: Intent = intent
        // When the extra is absent, getStringExtra returns null and toString turns it into the
        // string "null".
        scanType = intent.getStringExtra("type").toString()
    }

    override fun onScanResultCallback(result: AnalyzeResult<o_2>) {
        cameraScan.e(false)
        val resultIntent = Intent()
        resultIntent.putExtra(CameraScan.b, result.a().f())
        // Echoes the type extra received at launch back to the caller with the result.
        resultIntent.putExtra("scanType", scanType)
        // 返回后需要显示广告
        resultIntent.putExtra("showBackAd", true)

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
