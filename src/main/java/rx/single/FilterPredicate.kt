/*
 * Predicate adapter whose test casts the wrapped function's result to Boolean, failing on null.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class FilterPredicate(
    private val function: (Any?) -> Any?,
) : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
