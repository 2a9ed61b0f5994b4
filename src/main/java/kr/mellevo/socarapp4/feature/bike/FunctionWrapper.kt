package kr.mellevo.socarapp4.feature.bike

import io.reactivex.functions.Function

// Adapts a Kotlin function to the Rx function interface.
class FunctionWrapper(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * Unchecked pass-through: the wrapped function must accept whatever type the stream actually
     * emits.
     */
    override fun apply(o: Any?): Any? = function(o)
}
