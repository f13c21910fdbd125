/*
 * A mutable set that keeps its elements as keys of a HashMapBacking. Reads go straight to the
 * backing. add succeeds when addKey returns a non-negative index, and remove looks up the key's
 * index before removing it. Bulk operations call checkIsMutable before delegating to
 * AbstractMutableSet.
 */
package cyvalia

import java.io.Serializable

class PersistentSet<E>internal constructor(internal val backing: HashMapBacking<E>) : AbstractMutableSet<E>(), Serializable {
    companion object {

        @Suppress("UNCHECKED_CAST")
        private val Empty = PersistentSet<Any>(HashMapBacking.Empty)

    }

    override val size: Int get() = backing.keyCount

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = BackingIterator(backing, 1) as MutableIterator<E>

    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        val index = backing.findKey(element)
        if (index < 0) return false
        backing.removeKeyAt(index)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): PersistentSet<E> {
        backing.build()
        // When the backing holds no keys, build returns the shared Empty instance, so every empty
        // build yields the same object.
        return if (backing.keyCount <= 0) Empty as PersistentSet<E> else this
    }

}
