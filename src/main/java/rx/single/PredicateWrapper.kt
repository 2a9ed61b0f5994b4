/*
 * Wraps a Kotlin function as a Predicate, casting its result to Boolean and throwing otherwise.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class PredicateWrapper(
    private val function: (Any?) -> Any?,
) : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
