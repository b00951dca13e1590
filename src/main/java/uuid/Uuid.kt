package uuid

/**
 * A 128-bit UUID, held as its two 64-bit halves.
 */
data class Uuid(val mostSignificantBits: Long, val leastSignificantBits: Long)
