/*
 * Defines the contract for reducing a peer's presented chain for a hostname, which throws
 * SSLPeerUnverifiedException on failure. The factory delegates to the cleaner that OkHttp's
 * current Platform builds for the given trust manager.
 */
package trust

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform

abstract class CertificateChainCleaner {
    
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>
    
    companion object {
        fun cleanerFor(trustManager: X509TrustManager): CertificateChainCleaner {
            val cleaner = Platform.get().buildCertificateChainCleaner(trustManager)
            // The anonymous wrapper exposes the platform cleaner as this package's type.
            return object : CertificateChainCleaner() {
                override fun clean(chain: List<Certificate>, hostname: String) = cleaner.clean(chain, hostname)
            }
        }
    }
}
