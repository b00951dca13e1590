/*
 * WebView chrome client that refuses every geolocation prompt and hands a permission request to
 * the base client only when protected media is among its requested resources.
 */
package com.quaratia.ltjlbfsj.utils

import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest

import androidx.appcompat.app.AppCompatActivity

import webview.BaseWebChromeClient

class DWebChromeClient(private val activity: AppCompatActivity) : BaseWebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // Denies the origin and asks the WebView not to remember the choice.
        callback.invoke(origin, false, false)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Throws if resources is null; a request without protected media returns with neither
        // grant nor deny called.
        request.resources!!.forEach {
            when (it) {
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> {
                    super.onPermissionRequest(request)
                    return
                }
            }
        }
    }

    /**
     * Not marked override, so this is an ordinary overload; it denies the same way.
     */
    fun onGeolocationPermissionsShowPrompt(
        url: String,
        callback: GeolocationPermissions.Callback,
        requestedBy: String
    ) {
        callback.invoke(url, false, false)
    }
}
