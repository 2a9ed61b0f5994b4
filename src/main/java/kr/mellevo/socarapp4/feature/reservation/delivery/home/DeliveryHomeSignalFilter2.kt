/*
 * RxJava filter that passes only RequestLocationPermissionSignal items.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object DeliveryHomeSignalFilter2 : Predicate<Any> {
    override fun test(it: Any): Boolean = it is DeliveryHomeViewModel.RequestLocationPermissionSignal
}
