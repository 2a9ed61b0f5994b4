/*
 * Shows or hides the rent-detail confirm button from a Boolean, for use wherever a (Boolean) ->
 * Unit callback fits.
 */
package app.rentdetail

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class ConfirmButtonVisibility(private val activity: RentDetailActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.binding.buttonConfirm.setVisible(visible)
    }
}
