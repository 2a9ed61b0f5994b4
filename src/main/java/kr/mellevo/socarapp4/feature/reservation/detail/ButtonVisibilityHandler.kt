/*
 * Switches the activity's bottom buttons by reservation mode. A manual reservation hides the
 * confirm button and shows the next-button group and its gradient; otherwise the confirm button
 * shows and the other two are hidden.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible

class ButtonVisibilityHandler(private val activity: ReservationActivity): (Boolean) -> Unit {
    override fun invoke(isManualReservation: Boolean) {
        with(activity) {
            binding.buttonConfirm.setVisible(!isManualReservation)
            binding.groupButtonNext.root.setVisible(isManualReservation)
            binding.viewButtonGradient.setVisible(isManualReservation)
        }
    }
}
