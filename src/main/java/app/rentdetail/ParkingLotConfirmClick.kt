/*
 * Forwards a Unit click event to the view model's parking-lot confirmation.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class ParkingLotConfirmClick(private val activity: RentDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.onConfirmParkingLot()
    }
}
