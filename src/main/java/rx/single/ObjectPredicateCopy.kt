/*
 * Exposes a Kotlin Boolean lambda as RxJava's Predicate, with test returning the lambda's result
 * unchanged.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class ObjectPredicateCopy constructor(private val function: (Any) -> Boolean) : Predicate<Any> {
    override fun test(o: Any): Boolean {
        return function(o)
    }
}
