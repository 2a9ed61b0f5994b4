/*
 * RxJava filter that passes only ShowSnackBarSignal items.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object ShowSnackBarSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is DeliveryHomeViewModel.ShowSnackBarSignal
}
