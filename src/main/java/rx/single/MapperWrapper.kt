package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Adapts a Kotlin function to o_2 by passing the value straight through.
 */
internal class MapperWrapper(
    private val function: (Any?) -> Any?,
) : o_2<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
