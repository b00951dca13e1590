/*
 * Entries is a minimal AbstractMapEntrySet over a real map. The test checks that contains and
 * remove give the answers that containsEntryImpl and removeEntryImpl compute, and that removal
 * changes the underlying map.
 */
package util.mapentry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AbstractMapEntrySetTest {
    private class Entries(val map: MutableMap<String, Int>) : AbstractMapEntrySet<MutableMap.MutableEntry<String, Int>, String, Int>() {
        override val size get() = map.size
        override fun iterator() = map.entries.iterator()
        override fun add(element: MutableMap.MutableEntry<String, Int>) = throw UnsupportedOperationException()
        /**
         * An entry is contained only when its key maps to the same value, so a matching key alone
         * is not enough.
         */
        override fun containsEntryImpl(element: Map.Entry<String, Int>) = map[element.key] == element.value
        override fun removeEntryImpl(element: Map.Entry<*, *>) = map.remove(element.key, element.value)
    }

    @Test
    fun lookupAndRemovalGoThroughTheEntryImplementations() {
        val map = mutableMapOf("a" to 1, "b" to 2)
        val entries = Entries(map)
        val a = map.entries.first { it.key == "a" }
        assertTrue(entries.contains(a))
        // Same key a but value 9 instead of 1, so the value comparison rejects it.
        assertFalse(entries.contains(java.util.AbstractMap.SimpleEntry("a", 9)))
        assertTrue(entries.remove(a))
        assertEquals(mapOf("b" to 2), map)
    }
}
