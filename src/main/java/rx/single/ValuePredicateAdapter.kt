package rx.single

import io.reactivex.functions.Predicate as q_2

internal class ValuePredicateAdapter constructor(private val function: (Any) -> Boolean) : q_2<Any> {

    /**
     * Forwards test to the wrapped lambda unchanged.
     */
    override fun test(o: Any): Boolean {
        return function(o)
    }
}
