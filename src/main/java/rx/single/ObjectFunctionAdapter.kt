package rx.single

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to Function by forwarding apply unchanged.
 */
internal class ObjectFunctionAdapter constructor(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        return function(o)
    }
}
