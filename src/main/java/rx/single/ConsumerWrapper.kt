package rx.single

import io.reactivex.functions.Consumer as g_2

/**
 * The function's return value is discarded.
 */
internal class ConsumerWrapper(
    private val function: (Any?) -> Any?,
) : g_2<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
