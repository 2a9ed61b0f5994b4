package rx.single

import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin predicate to Predicate; test returns the lambda's result directly.
 */
internal class ObjectPredicate constructor(private val function: (Any) -> Boolean) : Predicate<Any> {
    override fun test(o: Any): Boolean {
        return function(o)
    }
}
