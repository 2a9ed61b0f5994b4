/*
 * Forwards a message string to the view model as a ShowPaymentConfirmPopupSignal, for use as a
 * callback.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class PaymentConfirmPopupSender(private val viewModel: ReservationViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.sendSignal(ReservationViewModel.ShowPaymentConfirmPopupSignal(it))
    }
}
