package com.fentetix.common.net.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pkg_name, channel and version are var, so they can be changed after the object is built. All
 * other fields are fixed. ecpm is carried as a String even though the note calls it an integer,
 * and is_black is an Int status code. The class is Serializable, so new fields must be
 * serializable too.
 */
data class EventLog(
    @SerializedName("pkg_name")
    var pkg_name: String,

    @SerializedName("channel")
    var channel: String,

    @SerializedName("version")
    var version: String,

    @SerializedName("oaid")
    val oaid: String,

    @SerializedName("ad_type")     // （ 1 开屏/2 插屏/3 视频/4 原生 5 banner /6 信息流/ 7积木）
    val ad_type: String,

    @SerializedName("ecpm")
    val ecpm: String,  // 几角钱   整形

    @SerializedName("adn_name")
    val adn_name: String,   // 名称

    @SerializedName("slot_id")   // 1 开屏/2 插屏/3 视频/4 原生 5 banner （ 广告id）
    val slot_id: String, // 6：信息流广告 ID 选填

    @SerializedName("media_id")
    val media_id: String,   // APPID  6：信息流广告 ID 选填

    @SerializedName("is_black")
    val is_black: Int,  // 0： 正常（视频广告正常播放完毕）  1： 黑屏  2： 未播放 3    play_start: 至少一次开始播放时
    // play_error:播放失败时
    // total_play:播放完成一次播放时
    // success_play: 成功播放时
    // no_play: 未播放时

    @SerializedName("event_uuid")
    val event_uuid: String,   // 事件
) : Serializable {}
