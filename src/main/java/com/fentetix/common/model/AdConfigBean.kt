package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The ad config: one AdItem per scene, the ad app, the black-list flag and the master switch. */
data class AdConfigBean(
    @SerializedName("ad_list") val adList: List<AdItem> = emptyList(),
    @SerializedName("app_info") val appInfo: AdAppInfo = AdAppInfo(),
    @SerializedName("is_black") val isBlack: Int = 0,
    @SerializedName("ad_all_status") val adAllStatus: Boolean = false,
) : Serializable

data class AdAppInfo(
    @SerializedName("csj_app_id") val csjAppId: String = "",
    @SerializedName("app_name") val appName: String = "",
) : Serializable
