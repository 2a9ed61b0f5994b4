package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource as q0_2

internal class ConfirmPaymentSignalMapper(
    private val activity: RentDetailActivity,
) : (RentDetailViewModel.ConfirmPaymentSignal) -> q0_2<out Pair<RentDetailViewModel.ConfirmPaymentSignal, Boolean>> {

    override fun invoke(signal: RentDetailViewModel.ConfirmPaymentSignal): q0_2<out Pair<RentDetailViewModel.ConfirmPaymentSignal, Boolean>> {
        // Only the first value is taken and paired with the signal so the handler can choose its
        // flow.
        return activity.viewModel.fromChangedDeliveryUx.first().map { signal to it }
    }
}
