package rx.single

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to Function; the result passes through unchanged.
 */
internal class PairMapper(
    private val function: (Any?) -> Any?,
) : Function<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
