package rx.single

import io.reactivex.functions.Function as o_2

internal class ObjectApplyAdapter constructor(private val function: (Any) -> Any) : o_2<Any, Any> {

    /**
     * Forwards apply to the wrapped lambda unchanged.
     */
    override fun apply(o: Any): Any {
        return function(o)
    }
}
