// Stand-in for the renamed web-view wrapper's chrome client (webview.BaseWebChromeClient): the platform WebChromeClient.
package webview

import android.webkit.WebChromeClient

open class BaseWebChromeClient : WebChromeClient()
