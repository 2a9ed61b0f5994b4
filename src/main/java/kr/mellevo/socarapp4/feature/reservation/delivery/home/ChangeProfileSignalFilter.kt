package kr.mellevo.socarapp4.feature.reservation.delivery.home

import ll.q_2

/**
 * Passes only ChangeProfileSignal events from the shared signal stream.
 */
object ChangeProfileSignalFilter : q_2<Any> {
    override fun test(event: Any): Boolean {
        return event is DeliveryHomeViewModel.ChangeProfileSignal
    }
}
