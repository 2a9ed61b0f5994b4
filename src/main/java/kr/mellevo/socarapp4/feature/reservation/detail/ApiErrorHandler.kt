/*
 * Turns known server error codes into view model signals and returns true only when it sent one.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.ErrorCode
import kr.mellevo.retrofit.api2.model.Api2Exception

internal class ApiErrorHandler(private val reservationViewModel: ReservationViewModel) : Function1<Throwable, Boolean> {

    override fun invoke(it: Throwable): Boolean = when {
        it is Api2Exception -> {
            // Any other code, or any error that is not an Api2Exception, returns false and sends
            // nothing, leaving the error to the caller.
            when (it.returnCode) {
                ErrorCode.CAR_DOES_NOT_EXIST -> {
                    reservationViewModel.sendSignal(ReservationViewModel.EmptySignal())
                    true
                }
                // Both codes carry the server's return message along to the car list.
                ErrorCode.INVALID_RENTAL_INTERVAL, ErrorCode.UNAVAILABLE_ZONE_ONE_WAY -> {
                    reservationViewModel.sendSignal(ReservationViewModel.ReturnToCarListSignal(it.returnMessage))
                    true
                }
                else -> false
            }
        }
        else -> false
    }
}
