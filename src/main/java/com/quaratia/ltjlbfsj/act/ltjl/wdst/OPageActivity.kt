/*
 * Shows one web page inside a WebAgent container and reports back to the caller when the user
 * leaves. onCreate inflates the layout, asks AdManager to show the detailOpenInsert ad, routes the
 * title bar's left button to onBackPressed, then hands a non-empty url extra to openPage. openPage
 * builds the agent, tunes the WebView settings and starts loading. Both back paths end in the same
 * result, carrying showBackAd set to true.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.quaratia.ltjlbfsj.databinding.FeatureActivityOpenPageBinding
import ad.AdManager
import web.WebAgent
import web.WebViewClientBase

class OPageActivity : AppCompatActivity() {

    private var TAG: String = "OpenPageActivity"
    private lateinit var binding: FeatureActivityOpenPageBinding
    /**
     * Assigned only in openPage, so it stays uninitialised, and throws on access, when no usable
     * url arrives.
     */
    private lateinit var mAgentWeb: WebAgent

    private fun showAd() {
        AdManager.show(this, "detailOpenInsert")
    }

    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("showBackAd", true)
        // -1 is Activity.RESULT_OK; the result must be set before super finishes the activity, or
        // the caller would not receive it.
        setResult(-1, data)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivityOpenPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showAd()
        binding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // 点击返回按钮后销毁 Activity
                onBackPressed()
            }
        })
        intent?.apply {
            val url = getStringExtra("url")
            url?.let {
                // A null or empty url skips openPage and leaves the web container empty.
                if (it != "") {
                    openPage(it)
                }
            }
        }

        Log.d(TAG, "start")
    }

    fun openPage(url: String) {
        Log.d(TAG, "openpp")
        mAgentWeb = WebAgent.with(this)
            .setAgentContainer(binding.flWebContainer, FrameLayout.LayoutParams(-1, -1))
            .setIndicator(0)
            .addWebViewClient(object : WebViewClientBase() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            .addWebViewClient(WebViewClientBase())
            .createAgentWeb()
            .ready()
            .get()

        val webView = mAgentWeb.webCreator.webView

        //设置可伸缩
        val ws = webView.settings
        ws.setSupportZoom(true)
        ws.setBuiltInZoomControls(true)  //设置内置的缩放控件,若为false,则该WebView不可缩放
        ws.setDisplayZoomControls(false) //隐藏原生的缩放控件

//重点： 设置WebSettings.
        ws.setUseWideViewPort(true) //设置此属性，可任意比例缩放
        ws.setLoadWithOverviewMode(true) //和setUseWideViewPort(true)一起解决网页自适应问题
        ws.setGeolocationEnabled(false); //禁用位置访问

        //开启javascript功能(Web页面需要使用JS时，必须设置为true；若不设置，则无法加载)
        val jsSettings = webView.getSettings()
        jsSettings.setJavaScriptEnabled(true) //设置是否支持Javascript
        //开启dom storage功能(避免网页无法加载)
        jsSettings.setDomStorageEnabled(true)

        // 100 means the page starts at a 100 percent scale.
        webView.setInitialScale(100)
        // Cached copies are used even when expired; the network is used only when nothing is
        // cached.
        ws.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mAgentWeb.urlLoader.loadUrl(url)
    }
}
