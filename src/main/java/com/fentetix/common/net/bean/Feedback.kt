/*
 * Feedback request body: app name, channel, oaid, contact mobile and message content. Each field
 * is required and is mapped by Gson to the key shown above it.
 */
package com.fentetix.common.net.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Feedback(
    @SerializedName("app_name")
    val appName: String,

    @SerializedName("channel")
    val channel: String,

    @SerializedName("oaid")
    val oaid: String,

    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("content")
    val content: String,
) : Serializable
