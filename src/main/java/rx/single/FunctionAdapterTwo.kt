/*
 * Calls the wrapped Kotlin function from RxJava's apply and hands back its return value.
 */
package rx.single

import io.reactivex.functions.Function

internal class FunctionAdapterTwo(private val function: Function1<Any?, Any>) : Function<Any?, Any> {
    override fun apply(t: Any?): Any {
        return function.invoke(t)
    }
}
