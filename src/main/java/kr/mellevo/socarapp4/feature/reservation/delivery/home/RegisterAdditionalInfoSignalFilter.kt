package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only RegisterAdditionalInfoSignal events from the shared signal stream.
 */
object RegisterAdditionalInfoSignalFilter : q_2<Any> {
    override fun test(event: Any): Boolean {
        return event is DeliveryHomeViewModel.RegisterAdditionalInfoSignal
    }
}
