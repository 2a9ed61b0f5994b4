/*
 * Wraps a Kotlin lambda as an RxJava Function; apply calls it directly.
 */
package rx.single

import io.reactivex.functions.Function

class ApplyAdapter11<TSource, TResult>(val function: (TSource) -> TResult) : Function<TSource, TResult> {
    override fun apply(t: TSource) = function(t)
}
