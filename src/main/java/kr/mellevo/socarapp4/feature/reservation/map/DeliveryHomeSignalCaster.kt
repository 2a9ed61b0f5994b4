package kr.mellevo.socarapp4.feature.reservation.map

import ll.o_2

/**
 * Unchecked cast, so it must follow DeliveryHomeSignalFilter or it throws.
 */
object DeliveryHomeSignalCaster: o_2<Any, RentMapViewModel.DeliveryHomeSignal> {
    override fun apply(it: Any): RentMapViewModel.DeliveryHomeSignal {
        return (it as RentMapViewModel.DeliveryHomeSignal)
    }
}
