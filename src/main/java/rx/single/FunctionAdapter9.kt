package rx.single

import io.reactivex.functions.Function

/**
 * Wraps a Kotlin lambda so it can be passed where an Function is expected.
 */
internal class FunctionAdapter9<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
