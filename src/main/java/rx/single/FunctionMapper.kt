/*
 * Adapts a Kotlin (T) -> R lambda into an RxJava Function by delegation.
 */
package rx.single

import io.reactivex.functions.Function

class FunctionMapper<T : Any, R : Any>

constructor(private val function: (T) -> R) : Function<T, R>

{
    override fun apply(value: T): R {
        return function.invoke(value)
    }
}
