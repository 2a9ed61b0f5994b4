/*
 * RxJava filter that passes only LocationMapSignal items.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object LocationMapSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is DeliveryHomeViewModel.LocationMapSignal
}
