/*
 * Describes the hooks a TLS platform supplies: matching a socket, setting its protocol list, and
 * reading the protocol chosen by negotiation.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

interface SslPlatform {

    /**
     * 是否可以处理相应的socket
     */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /**
     * 返回协商选择的应用程序协议。 null表示没有达成协议。
     */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /**
     * 配置协议回调以在当前socket上执行握手之后
     */
    fun configureProtocols(
            sslSocket: SSLSocket,
            mAlpnProtocol: String?,
            protocols: List<Protocol>)

    /**
     * 被tls 拓展所支持
     */
    fun isSupported(): Boolean

    /**
     * These defaults return no trust manager and refuse trust, so implementations that don't
     * override them report neither.
     */
    fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return null
    }

    fun isTrustAllowed(sslSocketFactory: SSLSocketFactory): Boolean {
        return false
    }
}
