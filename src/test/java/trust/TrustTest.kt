/*
 * Builds a root CA, an impostor CA with the same common name but its own key, and a localhost leaf
 * signed by the root. The first test shows that CaCertIndex chooses an issuer whose key verifies
 * the leaf's signature, not just one with a matching name. The second shows that the chain cleaner
 * completes a trusted chain up to the root, and throws SSLPeerUnverifiedException when only the
 * impostor is trusted.
 */
package trust

import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class TrustTest {
    private val root = HeldCertificate.Builder().certificateAuthority(1).commonName("root").build()
    private val impostor = HeldCertificate.Builder().certificateAuthority(1).commonName("root").build()
    private val leaf = HeldCertificate.Builder().commonName("leaf").addSubjectAlternativeName("localhost").signedBy(root).build()

    @Test
    fun indexFindsTheIssuerWhoseKeyVerifies() {
        // Both candidates are named root and the impostor comes first, so only the signature check
        // can pick the real root.
        val index = CaCertIndex(impostor.certificate, root.certificate)
        assertEquals(root.certificate, index.findIssuer(leaf.certificate))
        assertNull(CaCertIndex(impostor.certificate).findIssuer(leaf.certificate))
    }

    @Test
    fun cleanerKeepsTrustedChainsAndRefusesOthers() {
        val trusted = HandshakeCertificates.Builder().addTrustedCertificate(root.certificate).build()
        val cleaner = CertificateChainCleaner.cleanerFor(trusted.trustManager)
        // Only the leaf goes in; the cleaner appends the trusted root to complete the chain.
        assertEquals(listOf(leaf.certificate, root.certificate), cleaner.clean(listOf(leaf.certificate), "localhost"))

        val other = HandshakeCertificates.Builder().addTrustedCertificate(impostor.certificate).build()
        assertThrows(SSLPeerUnverifiedException::class.java) {
            CertificateChainCleaner.cleanerFor(other.trustManager).clean(listOf(leaf.certificate), "localhost")
        }
    }
}
