package com.fentetix.common.net.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so any new field must also be serializable. adType is sent as a string
 * code, while errorCode is an Int.
 */
data class ErrorLog(
    @SerializedName("oaid")
    val oaid: String,

    @SerializedName("channel")
    val channel: String,

    @SerializedName("pkg_name")
    val pkgName: String,

    @SerializedName("ad_type")     // （ 1 开屏/2 插屏/3 视频/4 原生 5 banner /6 信息流/ 7积木）
    val adType: String,

    @SerializedName("error_code")
    val errorCode: Int,

    @SerializedName("error_msg")
    val errorMsg: String,

    @SerializedName("slot_id")   // 1 开屏/2 插屏/3 视频/4 原生 5 banner （ 广告id）
    val slotId: String // 6：信息流广告 ID 选填
) : Serializable {}
