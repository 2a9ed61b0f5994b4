/*
 * Casts a stream value to ShowTimeGuideDialogSignal; any other type throws ClassCastException, so
 * ShowTimeGuideDialogSignalFilter must run first.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object ShowTimeGuideDialogSignalCast : Function<Any, DeliveryTimeViewModel.ShowTimeGuideDialogSignal> {
    override fun apply(it: Any) = it as DeliveryTimeViewModel.ShowTimeGuideDialogSignal
}
