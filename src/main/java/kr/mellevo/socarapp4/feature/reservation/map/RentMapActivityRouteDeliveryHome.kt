/*
 * Given a chosen location, asks the view model to route delivery home there, then logs the pin
 * click.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location

internal class RentMapActivityRouteDeliveryHome(
    private val activity: RentMapActivity,
) : ((Location) -> Unit) {

    override fun invoke(location: Location) {
        activity.rentMapViewModel.routeDeliveryHome(location)
        activity.rentMapViewModel.logPinClicks()
    }
}
