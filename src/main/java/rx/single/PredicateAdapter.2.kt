package rx.single

import ll.q_2

/**
 * Wraps a Kotlin predicate so it can be passed where a q_2 is expected.
 */
internal class PredicateAdapter<T>(private val function: (T) -> Boolean) : q_2<T> {
    override fun test(t: T): Boolean = function(t)
}
