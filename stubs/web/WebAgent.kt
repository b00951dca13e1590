// Stand-in for the AgentWeb-style wrapper OPageActivity builds (with, setAgentContainer, setIndicator,
// addWebViewClient, createAgentWeb, ready, get; webCreator.webView, urlLoader.loadUrl): hands on to the z7.c_2
// web-view wrapper, the one the common web page uses.
package web

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebViewClient
import z7.c_2

class WebAgent private constructor(private val agent: c_2) {
    val webCreator: c_2.Creator get() = agent.n()
    val urlLoader = UrlLoader()

    inner class UrlLoader {
        fun loadUrl(url: String) {
            agent.b(url)
        }
    }

    fun ready(): WebAgent = apply { agent.c() }

    fun get(): WebAgent = this

    class Builder(private val activity: Activity) {
        private lateinit var parent: ViewGroup
        private lateinit var params: ViewGroup.LayoutParams
        private var client: WebViewClient? = null

        fun setAgentContainer(parent: ViewGroup, params: ViewGroup.LayoutParams): Builder = apply {
            this.parent = parent
            this.params = params
        }

        /** 0: no loading indicator (the plain web view shows none). */
        fun setIndicator(color: Int): Builder = this

        /** The last client given handles the page. */
        fun addWebViewClient(client: WebViewClient): Builder = apply { this.client = client }

        fun createAgentWeb(): WebAgent {
            val agent = c_2.s(activity).J(parent, params).a()
            client?.let { agent.n().webView.webViewClient = it }
            return WebAgent(agent)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)
    }
}
