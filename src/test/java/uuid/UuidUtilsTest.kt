/*
 * Checks that the plain and dashed hex forms parse to the same UUID, that malformed text is
 * rejected with IllegalArgumentException, and that writeLong writes hex digits of a long into part
 * of a byte array.
 */
package uuid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UuidUtilsTest {
    @Test
    fun parsesBothFormsAndWritesHex() {
        val dashed = UuidUtils.fromHexDash("550e8400-e29b-41d4-a716-446655440000")
        assertEquals(UuidUtils.fromHex("550e8400e29b41d4a716446655440000"), dashed)
        assertEquals(0x550e8400e29b41d4L, dashed.mostSignificantBits)

        val dst = ByteArray(6) { '.'.code.toByte() }
        UuidUtils.writeLong(0x0123456789abcdefL, dst, 1, 5, 7)
        // The expected text shows four digits written at positions 1 to 4, while positions 0 and 5
        // keep their dots.
        assertEquals(".abcd.", String(dst))
    }

    @Test
    fun rejectsMalformedText() {
        assertThrows(IllegalArgumentException::class.java) { UuidUtils.fromHex("550e8400e29b41d4a71644665544000g") }
        // The dashed parser refuses this text, which has no dashes even though its digits are
        // valid.
        assertThrows(IllegalArgumentException::class.java) { UuidUtils.fromHexDash("550e8400e29b41d4a716446655440000") }
    }
}
