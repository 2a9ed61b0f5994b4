package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Wraps a Kotlin lambda so it can be passed where an o_2 is expected.
 */
internal class FunctionAdapter9<T, R>(private val function: (T) -> R) : o_2<T, R> {
    override fun apply(t: T): R = function(t)
}
