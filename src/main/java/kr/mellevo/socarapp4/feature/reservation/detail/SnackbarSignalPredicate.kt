/*
 * An Rx Predicate that passes only ReservationViewModel.ShowSnackbarSignal instances, for use in
 * filter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

internal object SnackbarSignalPredicate : Predicate<Any> {
    override fun test(signal: Any): Boolean = signal is ReservationViewModel.ShowSnackbarSignal
}
