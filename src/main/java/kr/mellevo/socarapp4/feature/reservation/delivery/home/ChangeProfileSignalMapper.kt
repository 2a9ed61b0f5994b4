/*
 * Casts an untyped event to ChangeProfileSignal; an event of any other type throws
 * ClassCastException, so the stream must deliver only that signal.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object ChangeProfileSignalMapper : Function<Any, DeliveryHomeViewModel.ChangeProfileSignal> {
    override fun apply(event: Any): DeliveryHomeViewModel.ChangeProfileSignal {
        return event as DeliveryHomeViewModel.ChangeProfileSignal
    }
}
