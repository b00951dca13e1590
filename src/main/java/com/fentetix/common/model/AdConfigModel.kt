/*
 * Holds ad display switches that Gson parses, each keyed by its SerializedName and defaulting to
 * false.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin gives this class a no-argument constructor, so keys
 * missing from the JSON stay false. The first nine flags are var and can be changed after parsing,
 * while the last five are val.
 */
data class AdConfigModel(
    @SerializedName("isShowAllAd") var isShowAllAd: Boolean = false,
    @SerializedName("isShowSplashFirstAd") var isShowSplashFirstAd: Boolean = false,
    @SerializedName("isShowSplashSecondAd") var isShowSplashSecondAd: Boolean = false,
    @SerializedName("isShowTabAd") var isShowTabAd: Boolean = false,
    @SerializedName("isShowDetailAd") var isShowDetailAd: Boolean = false,
    @SerializedName("isShowDetailBackAd") var isShowDetailBackAd: Boolean = false,
    @SerializedName("isShowMainBannerAd") var isShowMainBannerAd: Boolean = false,
    @SerializedName("isShowRewardAd") var isShowRewardAd: Boolean = false,
    @SerializedName("isShowUnlockAd") var isShowUnlockAd: Boolean = false,
    @SerializedName("isShowMainPageAd") val isShowMainPageAd: Boolean = false,
    @SerializedName("isShowBackAd") val isShowBackAd: Boolean = false,
    @SerializedName("isShowFeedAd") val isShowFeedAd: Boolean = false,
    @SerializedName("isShowExitSplashAd1") val isShowExitSplashAd1: Boolean = false,
    @SerializedName("isShowExitSplashAd2") val isShowExitSplashAd2: Boolean = false
) : Serializable
