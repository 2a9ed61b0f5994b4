/*
 * RxJava predicate that accepts a value only when it is a RentMapViewModel.LegacyApiErrorSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

object LegacyApiErrorPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is RentMapViewModel.LegacyApiErrorSignal
    }
}
