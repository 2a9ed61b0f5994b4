/*
 * Predicate adapter that casts the function's result to Boolean, so a null result throws.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class NullablePredicate(
    private val function: (Any?) -> Any?,
) : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
