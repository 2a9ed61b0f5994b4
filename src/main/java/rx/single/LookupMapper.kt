package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Adapts a Kotlin function to o_2; the result passes through unchanged.
 */
internal class LookupMapper(
    private val function: (Any?) -> Any?,
) : o_2<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
