/*
 * Checks that DelegatingSslPlatform builds its delegate lazily, from the first socket the selector
 * accepts, and then reuses it for every socket. Fixed answers a set protocol for any socket.
 * created numbers each creation, so the returned string shows which delegate answered.
 */
package ssl.platform

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DelegatingSslPlatformTest {
    private class Fixed(val protocol: String) : SslPlatform {
        override fun matchesSocket(sslSocket: SSLSocket) = true
        override fun getSelectedProtocol(sslSocket: SSLSocket) = protocol
        override fun configureProtocols(sslSocket: SSLSocket, mAlpnProtocol: String?, protocols: List<Protocol>) {}
        override fun isSupported() = true
    }

    @Test
    fun delegateIsMadeOnceForTheFirstSupportedSocket() {
        val unsupported = SSLContext.getDefault().socketFactory.createSocket() as SSLSocket
        val supported = SSLContext.getDefault().socketFactory.createSocket() as SSLSocket
        var created = 0
        val platform = DelegatingSslPlatform(object : DelegatingSslPlatform.PlatformSelector {
            override fun isSupportedSocket(sslSocket: SSLSocket) = sslSocket === supported
            override fun createPlatform(sslSocket: SSLSocket): SslPlatform = Fixed("h2-${++created}")
        })
        // No accepted socket has been seen yet, so there is no delegate and the answer is null.
        assertNull(platform.getSelectedProtocol(unsupported))
        assertEquals("h2-1", platform.getSelectedProtocol(supported))
        // Once the delegate exists, it answers even for the socket the selector rejects: the
        // result is h2-1 again, and created stays 1.
        assertEquals("h2-1", platform.getSelectedProtocol(unsupported))
        assertEquals(1, created)
    }
}
