/*
 * Carries one device id, read from and written to the device_id JSON key, with an empty string as
 * its default.
 */
package com.fentetix.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppDevices(
    @SerializedName("device_id") val deviceId: String = "",
) : Serializable
