/*
 * Request body for logging in by phone number. It carries the device identifiers, the app name,
 * the phone number and the verification code under snake_case keys. No field has a default, so
 * every value must be supplied.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Login(
    @SerializedName("imei") val imei: String,
    @SerializedName("android_id") val androidId: String,
    @SerializedName("app_name") val appName: String,
    @SerializedName("phone_num") val phoneNum: String,
    @SerializedName("verification_code") val verificationCode: String,
    @SerializedName("oaid") val oaid: String,
) : Serializable
