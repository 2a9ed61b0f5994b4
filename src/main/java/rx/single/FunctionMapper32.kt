/*
 * Adapts a nullable Any-to-Any Kotlin function to RxJava's Function, returning its result
 * unchanged.
 */
package rx.single

import io.reactivex.functions.Function
import kotlin.Function1

class FunctionMapper32

constructor(private val function: Function1<Any?, Any?>) : Function<Any?, Any?>

{
    override fun apply(value: Any?): Any? {
        return function.invoke(value)
    }
}
