/*
 * Ignores its Unit argument and forwards each call to the view model's onCancelVoucher.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CancelVoucherHandler(private val activity: ReservationActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.onCancelVoucher()
    }
}
