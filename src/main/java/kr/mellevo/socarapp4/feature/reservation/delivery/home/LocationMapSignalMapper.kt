/*
 * Casts an untyped event to LocationMapSignal; an event of any other type throws
 * ClassCastException here.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object LocationMapSignalMapper : Function<Any, DeliveryHomeViewModel.LocationMapSignal> {
    override fun apply(event: Any): DeliveryHomeViewModel.LocationMapSignal {
        return event as DeliveryHomeViewModel.LocationMapSignal
    }
}
