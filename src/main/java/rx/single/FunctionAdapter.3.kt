package rx.single

import ll.o_2

/**
 * Wraps a Kotlin lambda so it can be passed where an o_2 is expected.
 */
internal class FunctionAdapter<T, R>(private val function: (T) -> R) : o_2<T, R> {
    override fun apply(t: T): R = function(t)
}
