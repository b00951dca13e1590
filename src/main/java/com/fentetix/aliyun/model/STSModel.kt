/*
 * Holds STS credentials together with bucket, endpoint and region details, and checks whether they
 * have expired. isOverTime hands the stored expiration string to isExpiredMoreTime, which compares
 * it with the current time.
 */
package com.fentetix.aliyun.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class STSModel(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucket: String,
    val endpoint: String,
    val expiration: String,
    val regionId: String,
    val securityToken: String,
    var objectKey: String = "",
    val stsEndpoint: String
) {

    val buckets: String
        get() = bucket

    fun isOverTime(): Boolean {
        return isExpiredMoreTime(expiration)
    }

    /**
     * Reads the string as a UTC timestamp with a literal trailing Z. It returns true only when
     * that time is earlier than now. Any parse failure is caught and leaves the result false, so
     * unreadable input counts as not expired.
     */
    fun isExpiredMoreTime(expirationString: String): Boolean {
        var canUpdate = false
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val expirationTime = sdf.parse(expirationString)!!.time
            val currentTime = Date().time
            canUpdate = expirationTime < currentTime

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return canUpdate
    }
}
