package rx.single

import io.reactivex.functions.Predicate as q_2

/**
 * Forwards test to the wrapped Boolean lambda without changing its result.
 */
internal class BooleanPredicateAdapter constructor(private val function: (Any) -> Boolean) : q_2<Any> {
    override fun test(o1: Any): Boolean {
        return function(o1)
    }
}
