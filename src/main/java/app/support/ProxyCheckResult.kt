package app.support

/**
 * Result of ProxyDetector.detect: whether a proxy/VPN was seen and why.
 */
data class ProxyCheckResult(
    val isProxyDetected: Boolean,
    val reasons: List<String> = emptyList()
) {
    fun isProxy(): Boolean = isProxyDetected

    /** 1 代理, 0 正常 (the device report's is_proxy) */
    fun proxy(): Int = if (isProxyDetected) 1 else 0

    fun vpnSignals(): List<String> = reasons
}
