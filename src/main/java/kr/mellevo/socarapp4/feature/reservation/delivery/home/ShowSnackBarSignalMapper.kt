/*
 * Casts an untyped event to ShowSnackBarSignal; any other event type fails with
 * ClassCastException, so the stream must filter first.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object ShowSnackBarSignalMapper : Function<Any, DeliveryHomeViewModel.ShowSnackBarSignal> {
    override fun apply(event: Any): DeliveryHomeViewModel.ShowSnackBarSignal {
        return event as DeliveryHomeViewModel.ShowSnackBarSignal
    }
}
