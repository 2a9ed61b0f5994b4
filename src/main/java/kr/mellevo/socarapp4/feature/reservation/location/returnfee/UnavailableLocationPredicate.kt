/*
 * Rx predicate that is true only for unavailable-location signals; any other object, other signals
 * included, gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel.UnavailableLoationSignal

object UnavailableLocationPredicate : Predicate<Any> {
    override fun test(it: Any) = it is UnavailableLoationSignal
}
