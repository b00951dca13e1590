/*
 * Holds the service_phone value from the config, with an empty string as its default.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackConfigBean(
    @SerializedName("service_phone") val servicePhone: String = "",
) : Serializable
