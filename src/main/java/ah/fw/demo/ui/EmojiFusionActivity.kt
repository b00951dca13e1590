/*
 * Hosts a full-screen WebView that loads a remote emoji-combining web page under a titled header.
 * The system back action walks the page history before it leaves the activity.
 */
package ah.fw.demo.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.fentetix.common.base.AhfwBaseHeadActivity
import com.fentetix.common.base.AhfwViewModel
import com.quaratia.ltjlbfsj.databinding.ActivityEmojiFusionBinding

class EmojiFusionActivity : AhfwBaseHeadActivity<ActivityEmojiFusionBinding, AhfwViewModel>() {
    
    override fun initData() {
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        showTitle("表情融合")
        
        val web = mBinding.webView
        // With a WebViewClient set, link navigation stays inside this WebView and is not handed to
        // an external browser.
        web.webViewClient = WebViewClient()
        web.webChromeClient = WebChromeClient()
        // 允许JavaScript
        web.settings.javaScriptEnabled = true
        // 启用DOM存储
        web.settings.domStorageEnabled = true
        // DOM storage and file access are enabled along with JavaScript so the page's scripts can
        // run with local storage.
        web.settings.allowFileAccess = true
        web.settings.cacheMode = -1
        // 隐藏状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        
        web.loadUrl("https://www.emojicombiner.com")
    }
    
    /**
     * For example, after two in-page navigations, two back presses return to the first page and a
     * third press closes the activity.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    
    companion object {
    }
}
