/*
 * Base for entry-set views: subclasses supply containsEntry, which the final contains delegates
 * to; remove keeps AbstractSet's iterating behavior.
 */
package unnamed

import java.util.AbstractSet

internal abstract class EntrySet<E : Map.Entry<K, V>, K, V> : AbstractSet<E>() {

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    final override fun contains(element: E): Boolean = containsEntry(element)

    override fun remove(element: E): Boolean {
        return super.remove(element)
    }
}
