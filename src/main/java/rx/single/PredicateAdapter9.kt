/*
 * Wraps a Kotlin boolean lambda as an RxJava Predicate; test calls it directly.
 */
package rx.single

import io.reactivex.functions.Predicate

class PredicateAdapter9<TSource>(val function: (TSource) -> Boolean) : Predicate<TSource> {
    override fun test(t: TSource) = function(t)
}
