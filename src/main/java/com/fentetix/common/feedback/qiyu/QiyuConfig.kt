/*
 * Builds the feedback page URL from values read from MmkvStore, AppConfig and UmengManager.
 * buildFeedbackUrl collects the device, phone, app, package, channel and oaid values into ordered
 * pairs, skipping empty ones except the package name. buildQuery then encodes and joins them after
 * the feedback_page_url string resource.
 */
package com.fentetix.common.feedback.qiyu

import android.content.Context
import android.net.Uri
import com.quaratia.ltjlbfsj.R
import analytics.UmengManager
import config.AppConfig
import app.support.MmkvStore

class QiyuConfig(ctx: Context) {
    private var context: Context = ctx

    // 拼接为 key=value&key=value
    fun buildQuery(params: List<Pair<String, String>>): String {
        // Pairs are joined in list order, with keys and values URL-encoded. For example,
        // [("a","1"), ("b","2")] gives "a=1&b=2", and an empty list gives "".
        return params.joinToString("&") { (k, v) -> "${Uri.encode(k)}=${Uri.encode(v)}" }
    }

    fun buildFeedbackUrl(): String {
        // Pair order here sets the query order: device_id, mobile, app_name, pkg_name, channel,
        // oaid.
        val params = buildList {
            // device_id
            MmkvStore.getDeviceId().takeIf { it.isNotEmpty() }
                ?.let { add("device_id" to it) }

            // mobile / phone：优先 loginPhone，其次 mobile
            val phone = MmkvStore.getString("loginPhone").ifEmpty {
                // The mobile key is read only when loginPhone gives an empty string, and if both
                // are empty no mobile pair is added.
                MmkvStore.getString("mobile")
            }
            phone.takeIf { it.isNotEmpty() }?.let { add("mobile" to it) }

            // app_name
            AppConfig.getAppName(context).takeIf { it.isNotEmpty() }
                ?.let { add("app_name" to it) }

            add("pkg_name" to AppConfig.getPackageName(context))
            AppConfig.getChannel(context).takeIf { it.isNotEmpty() }
                ?.let { add("channel" to it) }

            // oaid
            UmengManager.getOaidBlocking(context)
                .toString()
                .takeIf { it.isNotEmpty() }
                ?.let { add("oaid" to it) }
        }

        // If no pair qualifies, the result still ends with a bare '?'.
        return context.getString(R.string.feedback_page_url) + "?" + buildQuery(params)
    }


}
