package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

// Exposes a Kotlin function as an Rx mapping function.
class FunctionPredicateAdapter(private val function: ResumeEventPredicate) : Function<Any, Any> {
    /**
     * Passes every value through unchanged in type; callers must cast the result themselves.
     */
    override fun apply(s: Any) = function(s as app.lifecycle.LifecycleEvent)
}
