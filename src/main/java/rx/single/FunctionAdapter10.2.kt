package rx.single

import ll.o_2

/**
 * Wraps a lambda with non-null input and output types as an o_2.
 */
internal class FunctionAdapter10<T : Any, R : Any>(private val function: (T) -> R) : o_2<T, R> {
    override fun apply(t: T): R = function(t)
}
