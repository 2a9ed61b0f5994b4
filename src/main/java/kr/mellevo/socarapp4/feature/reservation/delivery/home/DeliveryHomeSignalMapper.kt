/*
 * Casts an untyped stream item to RequestLocationPermissionSignal; items of any other type throw
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object DeliveryHomeSignalMapper : Function<Any, DeliveryHomeViewModel.RequestLocationPermissionSignal> {
    override fun apply(it: Any): DeliveryHomeViewModel.RequestLocationPermissionSignal = it as DeliveryHomeViewModel.RequestLocationPermissionSignal
}
