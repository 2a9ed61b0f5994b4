/*
 * Unchecked cast to DeliveryHomeSignal; run DeliveryHomeSignalFilter first, since any other type
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

object DeliveryHomeSignalCaster: Function<Any, RentMapViewModel.DeliveryHomeSignal> {
    override fun apply(it: Any): RentMapViewModel.DeliveryHomeSignal {
        return (it as RentMapViewModel.DeliveryHomeSignal)
    }
}
