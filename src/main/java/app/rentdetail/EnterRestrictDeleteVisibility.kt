/*
 * Sets the visibility of the enterRestrictDelete view from the given flag, where true shows it.
 */
package app.rentdetail

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class EnterRestrictDeleteVisibility(private val activity: RentDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(hasEnterRestrict: Boolean) {
        activity.binding.enterRestrictDelete.setVisible(hasEnterRestrict)
    }
}
