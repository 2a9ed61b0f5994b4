/*
 * Shows the location tooltip on the activity when the incoming flag is true and hides it when the
 * flag is false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class LocationTooltipHandler(
    private val activity: DeliveryHomeActivity,
) : (Boolean) -> Unit {
    override fun invoke(needLocationTooltip: Boolean) {
        if (needLocationTooltip) {
            activity.showLocationTooltip()
        } else {
            activity.hideLocationTooltip()
        }

    }
}
