/*
 * Tells whether a rental option is the zone option; WithinDeliveryRadiusCheck uses it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.CarRentalOption

object IsZoneOptionCheck : (CarRentalOption) -> Boolean {
    override fun invoke(option: CarRentalOption) = option == CarRentalOption.ZONE
}
