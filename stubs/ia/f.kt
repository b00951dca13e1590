// Stand-in for an obfuscated file helper (ChatBackupRecordActivity's record id): the file's MD5 as hex.
package ia

import java.io.File
import java.security.MessageDigest

object f {
    @JvmStatic
    fun h(file: File): String =
        MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
