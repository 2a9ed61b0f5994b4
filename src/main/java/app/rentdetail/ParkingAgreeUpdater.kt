/*
 * Pushes the inverse of the given checked state into the view model's isParkingAgreeChecked, so
 * true is sent as false.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class ParkingAgreeUpdater(private val activity: RentDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        activity.viewModel.isParkingAgreeChecked.onNext(!checked)
    }
}
