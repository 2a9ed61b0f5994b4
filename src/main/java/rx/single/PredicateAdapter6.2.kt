package rx.single

import ll.q_2

internal class PredicateAdapter6<T, R>(private val function: (T) -> R) : q_2<T> {
    /**
     * The cast throws ClassCastException if the function returns anything but a Boolean.
     */
    override fun test(t: T): Boolean = function(t) as Boolean
}
