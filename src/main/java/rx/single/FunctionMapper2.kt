package rx.single

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to the Function apply interface, returning its result unchanged.
 */
internal class FunctionMapper2<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
