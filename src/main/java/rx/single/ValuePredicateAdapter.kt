/*
 * Wraps a Kotlin (Any) -> Boolean lambda as RxJava's Predicate, forwarding each test call to it.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class ValuePredicateAdapter constructor(private val function: (Any) -> Boolean) : Predicate<Any> {

    override fun test(o: Any): Boolean {
        return function(o)
    }
}
