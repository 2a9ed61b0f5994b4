/*
 * Answers true only when the location expression allows the return change button, the incoming
 * flag is false, and the tooltip message is not empty.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Location
import app.uri.isNotEmpty

private class ChangeButtonVisibilityCheck(private val location: Location) : Function1<Boolean, Boolean> {

    override fun invoke(p1: Boolean): Boolean {
        return location.locationExpression.returnChangeButtonVisible &&
            !p1 &&
            location.locationExpression.tooltipMessage.isNotEmpty()
    }
}
