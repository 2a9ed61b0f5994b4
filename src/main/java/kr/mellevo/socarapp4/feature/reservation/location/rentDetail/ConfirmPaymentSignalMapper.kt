/*
 * Pairs a confirm-payment signal with the first value of the view model's fromChangedDeliveryUx
 * flag, so the consumer of the pair can branch on that flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource

internal class ConfirmPaymentSignalMapper(
    private val activity: RentDetailActivity,
) : (RentDetailViewModel.ConfirmPaymentSignal) -> SingleSource<out Pair<RentDetailViewModel.ConfirmPaymentSignal, Boolean>> {

    override fun invoke(signal: RentDetailViewModel.ConfirmPaymentSignal): SingleSource<out Pair<RentDetailViewModel.ConfirmPaymentSignal, Boolean>> {
        return activity.viewModel.fromChangedDeliveryUx.first().map { signal to it }
    }
}
