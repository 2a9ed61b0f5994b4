package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

// Exposes a Kotlin function as an Rx mapping function.
class FunctionPredicateAdapter(private val function: ResumeEventPredicate) : o_2<Any, Any> {
    /**
     * Passes every value through unchanged in type; callers must cast the result themselves.
     */
    override fun apply(s: Any) = function(s as app.lifecycle.LifecycleEvent)
}
