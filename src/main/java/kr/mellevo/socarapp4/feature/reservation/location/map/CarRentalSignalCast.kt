package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function as o_2

/**
 * Casts after CarRentalSignalFilter; any other type throws ClassCastException.
 */
object CarRentalSignalCast : o_2<Any, Any> {

    override fun apply(it: Any): Any = it as LocationMapViewModel.EmptyErrorHandler
}
