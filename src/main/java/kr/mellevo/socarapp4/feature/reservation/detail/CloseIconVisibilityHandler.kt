/*
 * Shows or hides the activity toolbar's close icon to match the Boolean it is invoked with.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CloseIconVisibilityHandler(private val activity: ReservationActivity): (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        with(activity) {
            binding.toolbar.closeIcon.setVisible(isVisible)
        }
    }
}
