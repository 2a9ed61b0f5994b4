/*
 * Adapts a Kotlin lambda to RxJava's Function by forwarding apply to it.
 */
package rx.single

import io.reactivex.functions.Function

internal class FunctionAdapter3<T : Any, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
