/*
 * Pairs a confirm-location signal with the first value of the view model's fromChangedDeliveryUx
 * flag, giving the pair that ConfirmLocationResultHandler destructures to pick its closing
 * transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource

internal class ConfirmLocationSignalMapper(
    private val activity: RentDetailActivity,
) : (RentDetailViewModel.ConfirmLocationSignal) -> SingleSource<out Pair<RentDetailViewModel.ConfirmLocationSignal, Boolean>> {

    override fun invoke(signal: RentDetailViewModel.ConfirmLocationSignal): SingleSource<out Pair<RentDetailViewModel.ConfirmLocationSignal, Boolean>> {
        return activity.viewModel.fromChangedDeliveryUx.first().map { signal to it }
    }
}
