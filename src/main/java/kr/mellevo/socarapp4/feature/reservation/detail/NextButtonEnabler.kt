/*
 * Copies each boolean it receives onto the enabled state of the activity's next button.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class NextButtonEnabler(val activity: ReservationActivity) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        activity.binding.groupButtonNext.buttonNext.isEnabled = isEnabled
    }
}
