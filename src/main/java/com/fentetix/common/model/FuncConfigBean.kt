package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The function switches: status 1 turns a scene on. */
data class FuncConfigBean(
    @SerializedName("list") val list: List<FuncItem>? = null,
) : Serializable

data class FuncItem(
    @SerializedName("scene_alias") val sceneAlias: String = "",
    @SerializedName("status") val status: Int = 0,
) : Serializable
