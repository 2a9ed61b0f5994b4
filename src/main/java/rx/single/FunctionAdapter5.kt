package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Wraps a Kotlin lambda with a non-null result type as an o_2.
 */
internal class FunctionAdapter5<T, R : Any>(private val function: (T) -> R) : o_2<T, R> {
    override fun apply(t: T): R = function(t)
}
