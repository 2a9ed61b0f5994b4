/*
 * Handles only LongWaitException: it logs the error, shows a short toast, signals the view model
 * to change the return using the current rental data, and returns true.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.fileops.logError
import app.recyclerview.animation.toastShort

internal class LongWaitErrorHandler(private val reservationViewModel: ReservationViewModel) : Function1<Throwable, Boolean> {

    override fun invoke(it: Throwable): Boolean {
        if (it is ReservationViewModel.LongWaitException) {
            it.logError(reservationViewModel)
            it.toastShort()
            reservationViewModel.sendSignal(ReservationViewModel.ChangeReturnSignal(reservationViewModel.currentRentalData()))
            return true
        }
        return false
    }
}
