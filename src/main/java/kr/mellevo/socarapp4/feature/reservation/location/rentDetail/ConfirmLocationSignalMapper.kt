package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource as q0_2

internal class ConfirmLocationSignalMapper(
    private val activity: RentDetailActivity,
) : (RentDetailViewModel.ConfirmLocationSignal) -> q0_2<out Pair<RentDetailViewModel.ConfirmLocationSignal, Boolean>> {

    override fun invoke(signal: RentDetailViewModel.ConfirmLocationSignal): q0_2<out Pair<RentDetailViewModel.ConfirmLocationSignal, Boolean>> {
        // Takes only the first emission and pairs it with the signal so the result handler knows
        // how to close.
        return activity.viewModel.fromChangedDeliveryUx.first().map { signal to it }
    }
}
