/*
 * RxJava mapper that casts any value to ShowSnackbarSignal, throwing ClassCastException when the
 * value is of another type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object SnackbarSignalCaster : io.reactivex.functions.Function<Any, ReservationViewModel.ShowSnackbarSignal> {

    override fun apply(t: Any): ReservationViewModel.ShowSnackbarSignal {
        return t as ReservationViewModel.ShowSnackbarSignal
    }
}
