/*
 * Produces a copy of an itinerary detail in which only the start location may change. Car class,
 * interval, end location and rental option are carried over unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ItineraryPinReplacer(
    private val pinLocation: PinLocationDetail?
) : (Any) -> ReservationViewModel.ItineraryLocationDetail {
    // Without a new pin the current start location is kept.
    override operator fun invoke(itineraryDetail: Any): ReservationViewModel.ItineraryLocationDetail {
        // The parameter is typed Any, so this unchecked cast throws ClassCastException for any
        // other input type.
        val detail = itineraryDetail as ReservationViewModel.ItineraryLocationDetail
        return ReservationViewModel.ItineraryLocationDetail(
            carClass = detail.carClass,
            interval = detail.interval,
            startLocation = pinLocation ?: detail.startLocation,
            endLocation = detail.endLocation,
            rentalOption = detail.rentalOption
        )
    }
}
