// Stand-in for the web wrapper's base web-view client: the platform WebViewClient (pages open in the view).
package web

import android.webkit.WebViewClient

open class WebViewClientBase : WebViewClient()
