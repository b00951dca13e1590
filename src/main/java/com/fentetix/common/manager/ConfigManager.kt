/*
 * Supplies the app version name and builds agreement and privacy policy URLs from AppConfig
 * values. The channel is read once at construction, and an oaid from UmengManager can be added on
 * request.
 */
package com.fentetix.common.manager

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import analytics.UmengManager
import config.AppConfig

class ConfigManager(ctext: Context) {
    private var context: Context
    var channel = ""
    init {
        context = ctext
        // The channel is cached here, so a later change reaches the URL builders only by assigning
        // this public field.
        channel = AppConfig.getChannel(ctext)
    }

    fun getVersionName(): String {
        return try {
            val packageInfo = context.applicationContext.packageManager
                .getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppVersion", "Failed to get app version name: ${e.message}")
            ""
        }
    }

    fun buildAgreementUrl(withOaid: Boolean = false): String {
        // Values go in without URL encoding. For example, package P, channel C and withOaid false
        // give the base URL followed by 'privacy-agreement/app-client?pkg_name=P&channel=C'.
        var url = "privacy-agreement/app-client?pkg_name=${AppConfig.getPackageName(context)}&channel=${channel}"
        if (withOaid)
            url += "&oaid=${UmengManager.getOaidBlocking(context)}"
        return AppConfig.getBaseUrl(context) + url
    }

    fun buildPrivacyPolicyUrl(withOaid: Boolean = false): String {
        var url = "privacy-policy/app-client?pkg_name=${AppConfig.getPackageName(context)}&channel=${channel}"
        if (withOaid)
            url += "&oaid=${UmengManager.getOaidBlocking(context)}"
        return AppConfig.getBaseUrl(context) + url
    }
}
