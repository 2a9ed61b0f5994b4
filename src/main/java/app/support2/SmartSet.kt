/*
 * Stores the set in one field whose shape depends on count: nothing, the lone element, an array of
 * two to four elements, or a linked set from five on. add, contains and iterator each branch on
 * size to cast value to the matching shape, so count and value must always change together.
 * Iterators refuse removal, and clear resets both fields at once.
 */
package app.support2

import java.util.AbstractSet
import java.util.Collections

/* A set optimized to store a very small number of elements.
 * It has no «delete» operation. */
class SmartSet<T> private constructor(): AbstractSet<T>() {
    private var value: Any? = null
    /**
     * count is the only source of size; the shape of value is inferred from it and never inspected
     * directly.
     */
    private var count = 0

    override fun add(element: T): Boolean { return when {
        size == 0 -> {
            value = element
            true
        }
        size == 1 -> if (value == element) {
            false
        } else {
            value = arrayOf(value, element)
            true
        }
        // Up to four elements are kept in an array, more in a linked set.
        size < 5 -> {
            val array = value as Array<T>
            if (array.contains(element)) {
                return false
            }
            // Example: with four elements in the array, adding a fifth copies all five into a
            // linked set that keeps insertion order; below four, the array is copied one slot
            // larger.
            value = if (size == 4) {
                val set = linkedSetOf(*array)
                set.add(element)
                set
            } else {
                val newArray = array.copyOf(size + 1)
                newArray[newArray.size - 1] = element
                newArray
            }
            true
        }
        else -> if ((value as MutableSet<T>).add(element)) {
            true
        } else {
            return false
        }
    }.also { if (it) { count = size + 1 } } }

    override fun clear() {
        value = null
        count = 0
    }

    override fun contains(element: T) = when {
        size == 0 -> false
        size == 1 -> value == element
        size < 5 -> (value as Array<T>).contains(element)
        else -> (value as Set<T>).contains(element)
    }

    override val size: Int
        get() = count

    override fun iterator(): MutableIterator<T> = when {
        size == 0 -> Collections.emptySet<T>().iterator()
        size == 1 -> SingletonIterator(value as T)
        size < 5 -> ArrayIterator(value as Array<T>)
        else -> (value as MutableSet<T>).iterator()
    }

    companion object {
        @JvmStatic
        fun <T> create(): SmartSet<T> = SmartSet()
        fun <T> create(set: Collection<T>): SmartSet<T> = SmartSet<T>().apply { addAll(set) }
    }

    private class SingletonIterator<T>(val element: T) : MutableIterator<T> {
        private var pending = true
        override fun hasNext() = pending
        override fun next() = when {
            !pending -> throw NoSuchElementException()
            else -> {
                pending = false
                element
            }
        }
        /* Unsupported. */
        override fun remove() {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Delegates hasNext and next to the array's own iterator; only remove is overridden.
     */
    private class ArrayIterator<T>(array: Array<T>): MutableIterator<T> by (array.iterator() as MutableIterator<T>) {
        /* Unsupported. */
        override fun remove() {
            throw UnsupportedOperationException()
        }
    }
}
