/*
 * Carries one app event record that Gson maps to snake_case JSON keys through each SerializedName
 * annotation.
 */
package com.fentetix.common.net.bean

import com.google.gson.annotations.SerializedName

/**
 * Only second is optional; if omitted, it serializes as 0.
 */
data class AppTime(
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

    @SerializedName("event_id")
    val eventId: String,

    @SerializedName("second")
    val second: Int = 0,
)
