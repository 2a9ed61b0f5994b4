/*
 * Extracts a snackbar signal's message. The override narrows the declared String? result to a
 * non-null String.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal object ShowSnackbarMessageMapper : Function1<ReservationViewModel.ShowSnackbarSignal, String?> {
    override fun invoke(signal: ReservationViewModel.ShowSnackbarSignal): String {
        return signal.message
    }
}
