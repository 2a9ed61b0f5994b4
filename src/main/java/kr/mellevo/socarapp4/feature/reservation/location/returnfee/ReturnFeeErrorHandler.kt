/*
 * Turns known return-fee errors into view-model signals and tells the caller whether it handled
 * the throwable. An Api2Exception maps to a location signal only for two end-location return
 * codes. A PaymentFailedException maps to a payment-failed signal that carries its rental id and
 * message. Anything else sends no signal and returns false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.ErrorCode
import kr.mellevo.retrofit.api2.model.Api2Exception
import app.recyclerview.animation.toastDebug
import app.fileops.logError
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel.NoCushionTimeSignal
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel.PaymentFailedException
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel.PaymentFailedSignal
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel.UnavailableLoationSignal

class ReturnFeeErrorHandler(
  private val viewModel: ReturnFeeViewModel
) : Function1<Throwable, Boolean> {
    override fun invoke(throwable: Throwable): Boolean {
        var isHandled = false
        when (throwable) {
            is Api2Exception -> {
                // Only the two end-location codes give a signal. Any other return code leaves the
                // signal null, so the exception stays unhandled.
                val signal = when (throwable.returnCode) {
                    ErrorCode.UNAVAILABLE_CHANGE_END_LOCATION -> UnavailableLoationSignal(throwable.message)

                    ErrorCode.UNAVAILABLE_CHANGE_END_LOCATION_OVER_CUSHION_TIME -> NoCushionTimeSignal(throwable.message)

                    else -> null
                }
                if (signal != null) {
                    isHandled = true
                    // A handled server error is logged against the view model and shown as a debug
                    // toast before the signal is sent.
                    throwable.logError(viewModel)
                    throwable.toastDebug()
                    viewModel.sendSignal(signal)
                }
            }
            is PaymentFailedException -> {
                isHandled = true
                // A payment failure sends its signal with no logging and no toast.
                viewModel.sendSignal(PaymentFailedSignal(throwable.carRentalId, throwable.message))
            }
            else -> Unit
        }
        return isHandled
    }
}
