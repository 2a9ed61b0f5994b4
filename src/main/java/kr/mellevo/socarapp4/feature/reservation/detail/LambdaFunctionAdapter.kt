package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the Rx function interface.
 */
class LambdaFunctionAdapter(
    private val function: (Any?) -> Any?,
) : Function<Any?, Any?> {
    /**
     * Passes the value through unchanged, so null inputs reach the wrapped function as null.
     */
    override fun apply(t: Any?): Any? = function(t)
}
