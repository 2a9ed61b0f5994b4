package kr.mellevo.socarapp4.feature.reservation.location.map

import ll.o_2

/**
 * Casts after CarRentalSignalFilter; any other type throws ClassCastException.
 */
object CarRentalSignalCast : o_2<Any, Any> {

    override fun apply(it: Any): Any = it as LocationMapViewModel.EmptyErrorHandler
}
