package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only LegacyApiErrorSignal values.
 */
object LegacyApiErrorPredicate : q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is RentMapViewModel.LegacyApiErrorSignal
    }
}
