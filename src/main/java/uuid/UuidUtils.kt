/*
 * Exposes UuidCodec's long-writing and hex-parsing functions as Java static methods through
 * @JvmStatic. Every argument and result passes through unchanged.
 */
package uuid

object UuidUtils {
    @JvmStatic
    fun writeLong(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
        UuidCodec.writeLong(value, dst, dstOffset, startIndex, endIndex)
    }

    @JvmStatic
    fun fromHex(hexString: String): Uuid {
        return UuidCodec.fromHex(hexString)
    }

    @JvmStatic
    fun fromHexDash(hexDashString: String): Uuid {
        return UuidCodec.fromHexDash(hexDashString)
    }
}
