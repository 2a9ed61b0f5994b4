/*
 * Picks the string resource for the alert shown when changing a chosen place, from the page type,
 * the rental option and a tooltip flag, and wraps it in an Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalOption
import mellevo.Mellevo.R

object ParkingCancelMessageResolver :
    (Triple<LocationMapViewModel.PageType, CarRentalOption, Boolean>) -> Optional<Int> {

    override fun invoke(
        value: Triple<LocationMapViewModel.PageType, CarRentalOption, Boolean>,
    ): Optional<Int> = value.run {
        val (pageType, carOption, isTooltip) = this

        // Only the ZONE option counts as parking; with no tooltip it wins over the page type, so
        // (END, ZONE, false) gives the zone return message.
        val isParking = carOption == CarRentalOption.ZONE

        (if (!isTooltip && isParking) {
            R.string.nvrplacehome_cancel_zoneReturn_alert
        } else {
            // Otherwise START and END pick the rent or return change message, so (START, ZONE,
            // true) gives the rent one, and other page types give an empty Optional.
            when (pageType) {
                LocationMapViewModel.PageType.START -> R.string.nvrplacehome_cancel_rent_change_alert
                LocationMapViewModel.PageType.END -> R.string.nvrplacehome_cancel_return_change_alert
                else -> null
            }
        }).asOptional<Int>()
    }
}
