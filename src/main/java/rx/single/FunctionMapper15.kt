package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Adapts a Kotlin lambda to the o_2 apply interface, returning its result unchanged.
 */
internal class FunctionMapper15<T, R>(private val function: (T) -> R) : o_2<T, R> {
    override fun apply(t: T): R = function(t)
}
