/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding whatever the function returns.
 */
package rx.single

import io.reactivex.functions.Consumer

internal class ConsumerWrapper(
    private val function: (Any?) -> Any?,
) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
