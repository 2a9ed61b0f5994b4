/*
 * Pushes each parking-violation terms checked state into the view model's subject through onNext.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class ParkingViolationTermsForwarder(private val activity: RentDetailActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.checkParkingViolationTerms.onNext(checked)
    }
}
