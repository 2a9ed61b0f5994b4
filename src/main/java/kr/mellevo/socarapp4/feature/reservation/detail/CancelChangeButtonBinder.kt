/*
 * Shows the bottom sheet's cancel-change-location button when given true and hides it when given
 * false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible

class CancelChangeButtonBinder(private val owner: ReservationLocationBottomSheet) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        owner.apply {
            binding.buttonCancelChangeLocation.setVisible(enabled)
        }
    }
}
