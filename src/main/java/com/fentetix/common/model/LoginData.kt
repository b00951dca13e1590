/*
 * The user part of a login answer: id, VIP flag, and start and expiry dates kept as raw strings.
 * Each field defaults to 0, false or empty.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginData(
    @SerializedName("user_id") val user_id: Int = 0,
    @SerializedName("is_vip") val is_vip: Boolean = false,
    @SerializedName("start_date") val start_date: String = "",
    @SerializedName("expire_date") val expire_date: String = "",
) : Serializable
