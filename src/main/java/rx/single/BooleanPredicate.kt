/*
 * Adapts a Kotlin function to an RxJava Predicate; a non-Boolean or null result makes the cast
 * throw.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class BooleanPredicate(
    private val function: (Any?) -> Any?,
) : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return function(value) as Boolean
    }
}
