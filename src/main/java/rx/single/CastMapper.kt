package rx.single

import ll.o_2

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
