/*
 * Adapts a Kotlin function to RxJava's Function by calling it directly.
 */
package rx.single

import io.reactivex.functions.Function

class MapFunctionK(
    val function: Function1<Any, Any>,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function.invoke(t)
    }
}
