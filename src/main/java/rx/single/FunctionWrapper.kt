/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface by direct delegation.
 */
package rx.single

import io.reactivex.functions.Function

class FunctionWrapper(
    private val function: Function1<Any, Any>,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function.invoke(t)
    }
}
