/*
 * Gson-mapped entry holding a link, an image link and a description text; Serializable so it can
 * travel in Bundles.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaikeInfo(
    @SerializedName("baike_url")
    val baike_url: String,
    @SerializedName("image_url")
    val image_url: String,
    @SerializedName("description")
    val description: String
) : Serializable
