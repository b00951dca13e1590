/*
 * Holds a network SSID plus an optional password and encryption type, either of which may be null.
 */
package com.quaratia.ltjlbfsj.spq.wdstl

data class WifiConfig(
    val ssid: String,
    val password: String?,
    val encryption: String?
)
