/*
 * Indexes a fixed set of CA certificates by subject name. To find a certificate's issuer, it
 * matches the issuer name and then checks the signature against each candidate's public key. Two
 * indexes compare equal when their subject-to-certificate groupings are equal, whatever order the
 * certificates were passed in.
 */
package trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

internal class CaCertIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
    
    private val certsBySubject: Map<X500Principal, Set<X509Certificate>>
    
    init {
        val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
        
        for (caCert in caCerts) {
            val subject = caCert.subjectX500Principal
            // CAs that share a subject are grouped under one key, and identical certificates
            // collapse through set equality.
            map.getOrPut(subject) { mutableSetOf() }.add(caCert)
        }
        
        certsBySubject = map
    }
    
    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        val subjectCaCerts = certsBySubject[issuer]
        
        // With no CA carrying that subject name, no signature check is attempted.
        if (subjectCaCerts.isNullOrEmpty()) {
            return null
        }
        
        // Check if any CA cert can verify this cert
        for (caCert in subjectCaCerts) {
            // A name match alone is not enough. The first candidate whose key verifies the
            // signature wins, in insertion order.
            try {
                cert.verify(caCert.publicKey)
                return caCert
            } catch (e: Exception) {
                // Verification failed, try next
            }
        }
        
        // Reached when names match but no candidate key verifies the signature.
        return null
    }
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is CaCertIndex && other.certsBySubject == certsBySubject
    }
    
    override fun hashCode(): Int {
        return certsBySubject.hashCode()
    }
}
