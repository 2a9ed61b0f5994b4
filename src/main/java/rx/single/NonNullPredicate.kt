/*
 * Predicate whose is-Any check holds for every non-null argument.
 */
package rx.single

import io.reactivex.functions.Predicate

object NonNullPredicate : Predicate<Any> {
    override fun test(it: Any) = it is Any
}
