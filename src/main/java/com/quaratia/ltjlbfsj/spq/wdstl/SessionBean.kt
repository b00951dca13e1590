/*
 * Serializable token response that Gson fills by mapping each snake_case JSON key to its
 * same-named String property, expires_in included.
 */
package com.quaratia.ltjlbfsj.spq.wdstl

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SessionBean(
    @SerializedName("refresh_token") val refresh_token: String,
    @SerializedName("expires_in") val expires_in: String,
    @SerializedName("session_key") val session_key: String,
    @SerializedName("access_token") val access_token: String,
    @SerializedName("scope") val scope: String
) : Serializable
