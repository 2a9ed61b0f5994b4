/*
 * Casts an event to FilterSavedSignal for an Rx map; place it after FilterEventPredicate, since
 * any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import io.reactivex.functions.Function

object FilterEventCast : Function<Any, FilterViewModel.FilterSavedSignal> {
    override fun apply(it: Any): FilterViewModel.FilterSavedSignal {
        return it as FilterViewModel.FilterSavedSignal
    }
}
