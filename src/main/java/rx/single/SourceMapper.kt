package rx.single

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to Function; no conversion of the result.
 */
internal class SourceMapper(
    private val function: (Any?) -> Any?,
) : Function<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
