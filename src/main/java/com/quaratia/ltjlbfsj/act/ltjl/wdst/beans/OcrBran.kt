/*
 * One recognition match: a name, its score kept as text, and its nested BaikeInfo, all
 * Serializable.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OcrBran(
    @SerializedName("score")
    val score:String,
    @SerializedName("name")
    val name:String,
    @SerializedName("baike_info")
    val baike_info: BaikeInfo
) : Serializable
