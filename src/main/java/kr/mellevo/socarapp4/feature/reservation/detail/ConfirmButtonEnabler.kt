/*
 * Sets the reservation activity's confirm button enabled state to the Boolean it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ConfirmButtonEnabler(
    private val activity: ReservationActivity,
) : (Boolean) -> Unit {

    override operator fun invoke(it: Boolean) {
        activity.binding.buttonConfirm.isEnabled = it
    }
}
