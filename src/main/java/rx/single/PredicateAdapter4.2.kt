package rx.single

import ll.q_2

internal class PredicateAdapter4<T, R : Any>(private val function: (T) -> R) : q_2<T> {
    /**
     * The cast throws ClassCastException at test time if the function returns anything but a
     * Boolean.
     */
    override fun test(t: T): Boolean = function(t) as Boolean
}
