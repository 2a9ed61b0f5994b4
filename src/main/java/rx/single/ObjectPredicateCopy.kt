package rx.single

import io.reactivex.functions.Predicate as q_2

/**
 * Forwards test to the wrapped lambda, same as ObjectPredicate.
 */
internal class ObjectPredicateCopy constructor(private val function: (Any) -> Boolean) : q_2<Any> {
    override fun test(o: Any): Boolean {
        return function(o)
    }
}
