package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.SingleSource as q0_2

internal class ExitSignalMapper(
    private val activity: RentDetailActivity,
) : (RentDetailViewModel.ExitSignal) -> q0_2<out Boolean> {

    /**
     * The signal itself is ignored; only the first value of fromChangedDeliveryUx is emitted.
     */
    override fun invoke(it: RentDetailViewModel.ExitSignal): q0_2<out Boolean> {
        return activity.viewModel.fromChangedDeliveryUx.first()
    }
}
