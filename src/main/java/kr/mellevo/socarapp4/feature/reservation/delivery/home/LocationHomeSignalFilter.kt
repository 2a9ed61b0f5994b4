/*
 * Passes only events that are DeliveryHomeViewModel.LocationHomeSignal and rejects every other
 * type.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object LocationHomeSignalFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is DeliveryHomeViewModel.LocationHomeSignal
    }
}
