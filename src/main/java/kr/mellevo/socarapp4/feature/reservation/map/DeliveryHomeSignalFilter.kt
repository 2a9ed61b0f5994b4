package kr.mellevo.socarapp4.feature.reservation.map

import ll.q_2

/**
 * Passes only DeliveryHomeSignal events through.
 */
object DeliveryHomeSignalFilter: q_2<Any> {
    override fun test(t: Any): Boolean {
        return (t is RentMapViewModel.DeliveryHomeSignal)
    }
}
