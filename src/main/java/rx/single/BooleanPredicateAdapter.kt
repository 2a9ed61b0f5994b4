/*
 * Adapts a Kotlin (Any) -> Boolean lambda to RxJava's Predicate by passing test straight to it.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class BooleanPredicateAdapter constructor(private val function: (Any) -> Boolean) : Predicate<Any> {
    override fun test(o1: Any): Boolean {
        return function(o1)
    }
}
