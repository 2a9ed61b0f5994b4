/*
 * Rx predicate that passes only LocationMapViewModel.NotFoundCarRentalSignal instances.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate

object NotFoundCarRentalSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is LocationMapViewModel.NotFoundCarRentalSignal
}
