package rx.single

import io.reactivex.functions.Function

/**
 * Wraps a Kotlin lambda with a non-null result type as an Function.
 */
internal class FunctionAdapter4<T, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
