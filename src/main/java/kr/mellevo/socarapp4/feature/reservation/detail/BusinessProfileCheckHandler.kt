/*
 * Forwards each business-profile checkbox state unchanged to the reservation activity's view
 * model, as a (Boolean) -> Unit callback.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class BusinessProfileCheckHandler(private val activity: ReservationActivity): (Boolean) -> Unit {
    override fun invoke(isCheckedBusinessProfile: Boolean) {
        activity.viewModel.onCheckBusinessProfile(isCheckedBusinessProfile)
    }
}
