package rx.single

import ll.q_2

/**
 * Wraps a Kotlin predicate over non-null values as a q_2.
 */
internal class PredicateAdapter3<T : Any>(private val function: (T) -> Boolean) : q_2<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
