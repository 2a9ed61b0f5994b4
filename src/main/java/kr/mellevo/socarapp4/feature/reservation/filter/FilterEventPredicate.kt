/*
 * Rx filter predicate that keeps only FilterSavedSignal events, the type FilterEventCast expects.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import io.reactivex.functions.Predicate

object FilterEventPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is FilterViewModel.FilterSavedSignal
    }
}
