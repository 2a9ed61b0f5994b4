/*
 * Passes only ShowTimeGuideDialogSignal values from a stream typed as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object ShowTimeGuideDialogSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is DeliveryTimeViewModel.ShowTimeGuideDialogSignal
}
