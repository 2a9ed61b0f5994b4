/*
 * Rx mapper that casts an object to an unavailable-location signal. Any other object throws
 * ClassCastException, so UnavailableLocationPredicate has to filter first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel.UnavailableLoationSignal

internal object UnavailableSignalCast : Function<Any, UnavailableLoationSignal> {
    override fun apply(it: Any): UnavailableLoationSignal {
        return it as UnavailableLoationSignal
    }
}
