package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Adapts a Kotlin lambda to o_2 by forwarding apply unchanged.
 */
internal class ObjectFunctionAdapter constructor(private val function: (Any) -> Any) : o_2<Any, Any> {
    override fun apply(o: Any): Any {
        return function(o)
    }
}
