package rx.single

import io.reactivex.functions.Predicate as q_2

/**
 * Adapts a Kotlin predicate to q_2; test returns the lambda's result directly.
 */
internal class ObjectPredicate constructor(private val function: (Any) -> Boolean) : q_2<Any> {
    override fun test(o: Any): Boolean {
        return function(o)
    }
}
