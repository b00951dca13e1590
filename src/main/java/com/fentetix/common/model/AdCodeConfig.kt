/*
 * Holds ad account and media slot ids that Gson parses from the snake_case JSON keys named in each
 * SerializedName.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * is_black is the only Int field, and the rest are non-null Strings with no defaults.
 */
data class AdCodeConfig(
    @SerializedName("ad_app_id") val ad_app_id: String,
    @SerializedName("ad_app_name") val ad_app_name: String,
    @SerializedName("med_splash_media_id") val med_splash_media_id: String,
    @SerializedName("med_in_media_id") val med_in_media_id: String,
    @SerializedName("banner_media_id") val banner_media_id: String,
    @SerializedName("reward_media_id") val reward_media_id: String,
    @SerializedName("flow_media_id") val flow_media_id: String,
    @SerializedName("is_black") val is_black: Int) : Serializable {
}
