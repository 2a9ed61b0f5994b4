/*
 * Ignores the exit signal's contents and yields only the first value of the view model's
 * fromChangedDeliveryUx flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource

internal class ExitSignalMapper(
    private val activity: RentDetailActivity,
) : (RentDetailViewModel.ExitSignal) -> SingleSource<out Boolean> {

    override fun invoke(it: RentDetailViewModel.ExitSignal): SingleSource<out Boolean> {
        return activity.viewModel.fromChangedDeliveryUx.first()
    }
}
