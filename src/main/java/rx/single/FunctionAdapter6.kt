package rx.single

import io.reactivex.functions.Function

/**
 * Wraps a lambda whose result may be null as an Function.
 */
internal class FunctionAdapter6<T, R : Any>(private val function: (T) -> R?) : Function<T, R?> {
    override fun apply(t: T): R? = function(t)
}
