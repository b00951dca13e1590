/*
 * Generic wrapper for a result list and its log_id; out T makes OcrResultBean<OcrBran> usable
 * where OcrResultBean<Any> is expected.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OcrResultBean<out T>(
    @SerializedName("result")
    val result: List<T>,
    @SerializedName("log_id")
    val log_id: String
) : Serializable
