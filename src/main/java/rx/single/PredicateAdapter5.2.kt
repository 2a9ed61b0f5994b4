package rx.single

import ll.q_2

internal class PredicateAdapter5<T, R : Any>(private val function: (T) -> R?) : q_2<T> {
    /**
     * The cast throws when the result is null or not a Boolean.
     */
    override fun test(t: T): Boolean = function(t) as Boolean
}
