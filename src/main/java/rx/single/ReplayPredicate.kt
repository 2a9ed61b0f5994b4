/*
 * Adapts a Kotlin function to a Predicate; the Boolean cast throws on any other result.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class ReplayPredicate(
    private val function: (Any?) -> Any?,
) : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
