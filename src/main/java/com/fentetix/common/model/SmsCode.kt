/*
 * Request body with device id, app name, phone number and oaid. Gson sends these under snake_case
 * keys, and every field is required.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmsCode(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("app_name") val appName: String,
    @SerializedName("phone_num") val phoneNum: String,
    @SerializedName("oaid") val oaid: String,
) : Serializable
