/*
 * Base for map entry sets whose contains and remove are final and routed to containsEntryImpl and
 * removeEntryImpl, which subclasses implement.
 */
package util.mapentry

import x9.f

internal abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : f<E>() {

    final override fun contains(element: E): Boolean {
        return containsMapEntry(element)
    }

    fun containsMapEntry(element: E): Boolean {
        return containsEntryImpl(element)
    }

    abstract fun containsEntryImpl(element: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean {
        return removeEntryImpl(element)
    }

    /**
     * Star-projected, so it accepts entries of any key and value type.
     */
    abstract fun removeEntryImpl(element: Map.Entry<*, *>): Boolean
}
