// Stand-in for the AgentWeb-style web-view wrapper that WebBrowerActivity calls by obfuscated names
// (s = with, J = set parent, a(Int) = background colour, a() = create, c = ready, b = go, n = web creator,
// d = destroy): a plain WebView placed in the given container.
package z7

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

class c_2 private constructor(activity: Activity, parent: ViewGroup, params: ViewGroup.LayoutParams, background: Int) {
    private val creator = Creator(WebView(activity))

    init {
        creator.webView.setBackgroundColor(background)
        parent.addView(creator.webView, params)
        // Pages and their links open inside this view, not in an outside browser.
        creator.webView.webViewClient = WebViewClient()
    }

    /** ready: the settings a web page needs. */
    fun c(): c_2 {
        creator.webView.settings.javaScriptEnabled = true
        creator.webView.settings.domStorageEnabled = true
        return this
    }

    /** go: loads the url (nothing for an empty one). */
    fun b(url: String?): c_2 {
        if (!url.isNullOrEmpty()) creator.webView.loadUrl(url)
        return this
    }

    fun n(): Creator = creator

    /** destroy: stops the page and frees the view. */
    fun d() {
        creator.webView.stopLoading()
        (creator.webView.parent as? ViewGroup)?.removeView(creator.webView)
        creator.webView.destroy()
    }

    class Creator(val webView: WebView)

    class Builder(private val activity: Activity) {
        private lateinit var parent: ViewGroup
        private lateinit var params: ViewGroup.LayoutParams
        private var color = 0

        fun J(parent: ViewGroup, params: ViewGroup.LayoutParams): Builder {
            this.parent = parent
            this.params = params
            return this
        }

        fun a(background: Int): Builder {
            color = background
            return this
        }

        fun a(): c_2 = c_2(activity, parent, params, color)
    }

    companion object {
        @JvmStatic
        fun s(activity: Activity) = Builder(activity)
    }
}
