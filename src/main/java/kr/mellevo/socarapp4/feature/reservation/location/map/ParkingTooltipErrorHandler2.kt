/*
 * Error callback: any throwable hides the activity's parking tooltip.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.ui.extensions.setVisible

class ParkingTooltipErrorHandler2(
    private val activity: LocationMapActivity
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.binding.parkingTooltip.setVisible(false)
    }
}
