/*
 * Adapts a Kotlin lambda to RxJava's Function by forwarding every apply call.
 */
package rx.single

import io.reactivex.functions.Function

class FunctionAdapter<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function.invoke(t)
    }
}
