package kr.mellevo.socarapp4.feature.reservation.detail

object SnackbarSignalCaster : ll.o_2<Any, ReservationViewModel.ShowSnackbarSignal> {

    /**
     * Unchecked cast; any other signal type throws ClassCastException.
     */
    override fun apply(t: Any): ReservationViewModel.ShowSnackbarSignal {
        return t as ReservationViewModel.ShowSnackbarSignal
    }
}
