package uuid

/**
 * Hex text to and from UUIDs: 32 hex digits, or the 8-4-4-4-12 form with dashes.
 */
object UuidCodec {
    private const val HEX = "0123456789abcdef"

    /** Writes bytes [startIndex, endIndex) of value (byte 0 the highest) as two lowercase hex digits each, from dstOffset on. */
    fun writeLong(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
        var offset = dstOffset
        for (i in startIndex until endIndex) {
            val b = (value shr (56 - 8 * i)).toInt() and 0xff
            dst[offset++] = HEX[b shr 4].code.toByte()
            dst[offset++] = HEX[b and 0xf].code.toByte()
        }
    }

    fun fromHex(hexString: String): Uuid {
        require(hexString.length == 32) { "Expected a 32-character hexadecimal string but got \"$hexString\"" }
        return Uuid(parseHex(hexString, 0, 16), parseHex(hexString, 16, 32))
    }

    fun fromHexDash(hexDashString: String): Uuid {
        require(hexDashString.length == 36 && listOf(8, 13, 18, 23).all { hexDashString[it] == '-' }) {
            "Expected a 36-character hexadecimal string with dashes but got \"$hexDashString\""
        }
        return fromHex(hexDashString.replace("-", ""))
    }

    private fun parseHex(s: String, start: Int, end: Int): Long {
        var result = 0L
        for (i in start until end) {
            val digit = Character.digit(s[i], 16)
            require(digit >= 0) { "Invalid hexadecimal digit '${s[i]}' at index $i" }
            result = (result shl 4) or digit.toLong()
        }
        return result
    }
}
