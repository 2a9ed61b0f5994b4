/*
 * Wraps a Kotlin function as an RxJava Function and returns its result with no cast applied.
 */
package rx.single

import io.reactivex.functions.Function

internal class CastMapper(
    private val function: (Any?) -> Any?,
) : Function<Any, Any?> {
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
