package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An installed app as the device report may list it. */
data class AppList(
    @SerializedName("pkg_name") val pkgName: String = "",
) : Serializable
