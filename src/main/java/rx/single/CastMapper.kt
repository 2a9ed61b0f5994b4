package rx.single

import io.reactivex.functions.Function as o_2

/**
 * No cast happens here; the function's result is returned as is.
 */
internal class CastMapper(
    private val function: (Any?) -> Any?,
) : o_2<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
