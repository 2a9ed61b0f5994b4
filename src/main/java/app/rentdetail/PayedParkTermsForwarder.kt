/*
 * Sends each paid-parking terms checked state to the view model's subject through onNext.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class PayedParkTermsForwarder(private val activity: RentDetailActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.checkPayedParkTerms.onNext(checked)
    }
}
