package rx.single

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to Function by passing the value straight through.
 */
internal class MapperWrapper(
    private val function: (Any?) -> Any?,
) : Function<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
