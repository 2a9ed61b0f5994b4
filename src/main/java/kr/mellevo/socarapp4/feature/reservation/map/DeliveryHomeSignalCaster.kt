package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast, so it must follow DeliveryHomeSignalFilter or it throws.
 */
object DeliveryHomeSignalCaster: o_2<Any, RentMapViewModel.DeliveryHomeSignal> {
    override fun apply(it: Any): RentMapViewModel.DeliveryHomeSignal {
        return (it as RentMapViewModel.DeliveryHomeSignal)
    }
}
