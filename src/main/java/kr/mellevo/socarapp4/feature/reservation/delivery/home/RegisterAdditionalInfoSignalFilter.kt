/*
 * Passes only events that are RegisterAdditionalInfoSignal instances and filters out anything
 * else.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object RegisterAdditionalInfoSignalFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is DeliveryHomeViewModel.RegisterAdditionalInfoSignal
    }
}
