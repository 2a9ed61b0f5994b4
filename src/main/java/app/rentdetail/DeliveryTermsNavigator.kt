/*
 * Finishes the activity with a transition, using the paging style when the flag is true and the
 * scene style otherwise.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class DeliveryTermsNavigator(private val activity: RentDetailActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            activity.activity.finishWithTransition().asPaging()
        } else {
            activity.activity.finishWithTransition().asScene()
        }
    }
}
