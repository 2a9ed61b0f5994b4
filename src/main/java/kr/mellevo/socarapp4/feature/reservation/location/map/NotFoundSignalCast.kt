/*
 * Casts an item to NotFoundCarRentalSignal; any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

object NotFoundSignalCast : Function<Any, Any> {

    override fun apply(it: Any): Any = it as LocationMapViewModel.NotFoundCarRentalSignal
}
