package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The login answer: code 0 is success, res holds the user. */
data class LoginResult(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("res") val res: LoginData? = null,
) : Serializable
