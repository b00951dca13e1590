/*
 * Carries a device report that Gson maps to snake_case JSON keys; eleven string fields are
 * required, and eventUuid and appList default to null.
 */
package com.fentetix.common.net.bean

import com.fentetix.common.model.AppList
import com.google.gson.annotations.SerializedName

/**
 * isProxy is a String, so its 0 or 1 flag is sent as JSON text, not a number; appList becomes a
 * nested JSON array.
 */
data class DeviceInfoData(
    @SerializedName("oaid") //(0:安卓ID ;1:OAiD)
    val oaid: String,

    @SerializedName("channel")
    val channel: String,

    @SerializedName("pkg_name")
    val pkgName: String,

    @SerializedName("app_version")
    val appVersion: String,

    @SerializedName("android_id")
    val androidId: String,

    @SerializedName("brand")
    val brand: String,

    @SerializedName("os_version")
    val osVersion: String,

    @SerializedName("model")
    val model: String,

    @SerializedName("net_type")
    val netType: String,

    @SerializedName("is_proxy")
    val isProxy: String,     // 0 代表正常  1 代表代理

    @SerializedName("proxy_reason")
    val proxyReason: String,

    @SerializedName("event_uuid")
    val eventUuid: String? = null,

    @SerializedName("app_list")
    val appList: List<AppList>? = null,
)
