package rx.single

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to Function, returning whatever the function returns.
 */
internal class ResultMapper(
    private val function: (Any?) -> Any?,
) : Function<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
