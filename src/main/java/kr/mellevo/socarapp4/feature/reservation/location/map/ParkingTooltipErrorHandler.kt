/*
 * On any error, hides the parking tooltip through the activity's binding and does nothing more.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.ui.extensions.setVisible

internal class ParkingTooltipErrorHandler(private val activity: LocationMapActivity) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        val activity = activity
        activity.binding.parkingTooltip.setVisible(visible = false)
    }
}
