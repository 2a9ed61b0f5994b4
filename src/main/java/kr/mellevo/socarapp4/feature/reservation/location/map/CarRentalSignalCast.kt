/*
 * Casts an untyped item to LocationMapViewModel.EmptyErrorHandler; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

object CarRentalSignalCast : Function<Any, Any> {

    override fun apply(it: Any): Any = it as LocationMapViewModel.EmptyErrorHandler
}
