/*
 * Turns a Boolean into the rent-detail confirm button's enabled state by passing it to
 * UiRxHelpers.setButtonEnabled.
 */
package app.rentdetail

import app.cache.cleanup.UiRxHelpers
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class ConfirmButtonEnabler(private val activity: RentDetailActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        UiRxHelpers.setButtonEnabled(enabled, "it", activity.binding.buttonConfirm)
    }
}
