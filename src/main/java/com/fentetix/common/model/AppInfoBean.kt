/*
 * Holds an integer app_status and the app_icp_num string, defaulting to 0 and empty.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppInfoBean(
    @SerializedName("app_status") val app_status: Int = 0,
    @SerializedName("app_icp_num") val app_icp_num: String = "",
) : Serializable
