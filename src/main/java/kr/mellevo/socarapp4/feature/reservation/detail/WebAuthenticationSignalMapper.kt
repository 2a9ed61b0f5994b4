/*
 * Casts a signal to WebAuthenticationSignal. Any other type throws ClassCastException, so filter
 * by type first.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object WebAuthenticationSignalMapper : Function<Any, ReservationViewModel.WebAuthenticationSignal> {
  override fun apply(it: Any): ReservationViewModel.WebAuthenticationSignal {
    return it as ReservationViewModel.WebAuthenticationSignal
  }
}
