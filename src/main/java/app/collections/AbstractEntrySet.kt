package app.collections

import java.util.AbstractSet

abstract class AbstractEntrySet<E : Map.Entry<out K, V>, K, V> protected constructor() : AbstractSet<E>() {

    /**
     * contains and remove are final and forward to hasEntry and removeEntry, which subclasses must
     * implement.
     */
    final override fun contains(element: E): Boolean = hasEntry(element)

    final override fun remove(element: E): Boolean = removeEntry(element)

    /**
     * Checks whether the set holds the given entry.
     */
    abstract fun hasEntry(element: Map.Entry<out K, out V>): Boolean

    /**
     * Removes the given entry from the set.
     */
    abstract fun removeEntry(element: Map.Entry<*, *>): Boolean
}
