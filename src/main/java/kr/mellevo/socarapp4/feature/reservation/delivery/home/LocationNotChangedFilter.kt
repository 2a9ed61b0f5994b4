/*
 * RxJava predicate that passes only LocationNotChangedSignal instances.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object LocationNotChangedFilter : Predicate<Any> {
    override fun test(t: Any): Boolean = t is DeliveryHomeViewModel.LocationNotChangedSignal
}
