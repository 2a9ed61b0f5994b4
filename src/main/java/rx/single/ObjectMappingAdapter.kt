/*
 * Adapts a Kotlin (Any) -> Any lambda to RxJava's Function, returning exactly what the lambda
 * returns.
 */
package rx.single

import io.reactivex.functions.Function

internal class ObjectMappingAdapter constructor(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        return function(o)
    }
}
