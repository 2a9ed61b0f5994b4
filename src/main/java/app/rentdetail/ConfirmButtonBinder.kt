/*
 * Receives an enabled flag and passes it, with the activity's confirm button, to
 * ViewHelpers.setEnabled, switching that button on or off.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import ui.ViewHelpers
import kotlin.Function1

class ConfirmButtonBinder(private val activity: RentDetailActivity): Function1<Boolean, Unit> {

    override fun invoke(isEnabled: Boolean) {
        ViewHelpers.setEnabled(isEnabled, "it", activity.binding.confirm)
    }
}
