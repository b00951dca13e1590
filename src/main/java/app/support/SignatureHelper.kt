/*
 * Digests the first signing certificate of the running package with SHA1 or MD5 and formats the
 * bytes as uppercase colon-separated hex pairs.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * Fingerprints of the app's signing certificate, as colon-separated hex ("" when the package has none).
 */
object SignatureHelper {
    fun getSha1(context: Context): String = fingerprint(context, "SHA1")

    fun getSignature(context: Context): String = fingerprint(context, "MD5")

    private fun fingerprint(context: Context, algorithm: String): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val cert = info.signingInfo?.apkContentsSigners?.firstOrNull() ?: return ""
        // Each byte, negatives included, becomes two hex digits, e.g. -1 gives FF.
        return MessageDigest.getInstance(algorithm).digest(cert.toByteArray())
            .joinToString(":") { "%02X".format(it) }
    }
}
