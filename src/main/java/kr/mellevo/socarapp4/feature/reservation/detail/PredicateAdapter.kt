package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

// Exposes a Kotlin boolean function as an Rx predicate.
class PredicateAdapter(private val function: BooleanIdentity) : Predicate<Any> {
    /**
     * The result of the wrapped function decides whether the item passes the filter.
     */
    override fun test(s: Any) = function(s as Boolean)
}
