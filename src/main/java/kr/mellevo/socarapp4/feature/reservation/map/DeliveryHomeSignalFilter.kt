/*
 * Passes only RentMapViewModel.DeliveryHomeSignal items, so what remains can be cast safely.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

object DeliveryHomeSignalFilter: Predicate<Any> {
    override fun test(t: Any): Boolean {
        return (t is RentMapViewModel.DeliveryHomeSignal)
    }
}
