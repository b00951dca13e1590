/*
 * Wraps a real SslPlatform that a PlatformSelector builds on demand, and forwards protocol
 * selection and ALPN configuration to it. Socket matching always goes to the selector, while
 * protocol calls go through the delegate that the selector builds.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

class DelegatingSslPlatform(val factory: PlatformSelector) : SslPlatform {

    private var delegate: SslPlatform? = null

    /**
     * 首次遇到可处理的socket时创建并缓存实际的平台实现
     */
    @Synchronized
    fun getDelegate(socket: SSLSocket): SslPlatform? {
        // Built at most once. After the first socket the selector accepts, later sockets reuse
        // this delegate without the selector being asked again. An unaccepted socket seen before
        // that gets null.
        if (delegate == null && factory.isSupportedSocket(socket)) {
            delegate = factory.createPlatform(socket)
        }

        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return factory.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureProtocols(sslSocket: SSLSocket, mAlpnProtocol: String?, protocols: List<Protocol>) {
        // With no delegate, configuration is skipped silently, and getSelectedProtocol likewise
        // returns null.
        getDelegate(sslSocket)?.configureProtocols(sslSocket, mAlpnProtocol, protocols)
    }

    override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.getTrustManager(sslSocketFactory)
    }

    override fun isTrustAllowed(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.isTrustAllowed(sslSocketFactory)
    }

    override fun isSupported(): Boolean {
        return true
    }

    interface PlatformSelector {
        fun isSupportedSocket(sslSocket: SSLSocket): Boolean

        fun createPlatform(sslSocket: SSLSocket): SslPlatform
    }
}
