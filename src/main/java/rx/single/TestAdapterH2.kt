/*
 * Lets RxJava filter with a Kotlin lambda, whose result must be a Boolean or the cast throws.
 */
package rx.single

import io.reactivex.functions.Predicate

class TestAdapterH2(private val function: (Any?) -> Any?) : Predicate<Any?> {
    override fun test(it: Any?) = function(it) as Boolean
}
