/*
 * Casts any value to LocationNotChangedSignal and throws ClassCastException for any other type.
 * Apply it only after a filter such as LocationNotChangedFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object LocationNotChangedCast : Function<Any, DeliveryHomeViewModel.LocationNotChangedSignal> {
    override fun apply(t: Any): DeliveryHomeViewModel.LocationNotChangedSignal = t as DeliveryHomeViewModel.LocationNotChangedSignal
}
