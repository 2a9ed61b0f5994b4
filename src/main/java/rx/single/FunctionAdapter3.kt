package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Same wrapper as FunctionAdapter, restricted to non-null input types.
 */
internal class FunctionAdapter3<T : Any, R>(private val function: (T) -> R) : o_2<T, R> {
    override fun apply(t: T): R = function(t)
}
