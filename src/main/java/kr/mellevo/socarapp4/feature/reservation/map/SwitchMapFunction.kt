package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx [Function]; [kind] identifies the call site the adapter was created for.
 */
class SwitchMapFunction(val kind: Int, val function: (Any) -> Any?) : Function<Any, Any?> {

    /**
     * Results may be null; whatever the wrapped function returns is passed back as is.
     */
    override fun apply(value: Any): Any? = function(value)
}
