/*
 * Mutable request parameters for fetching STS credentials, with defaults.
 */
package com.fentetix.aliyun.model

class ReqAliyunOssStsModel(
    var duration: Int = 3600,
    var pkg_name: String = "",
    var oaid: String = "",
    var bucket: String = "fxwa-app",
    var force_refresh: Boolean = false
)
