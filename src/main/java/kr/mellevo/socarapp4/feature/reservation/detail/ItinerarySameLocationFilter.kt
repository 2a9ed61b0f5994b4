/*
 * Answers true when an itinerary's start and end locations are equal, using == and so their
 * equals.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail

private object ItinerarySameLocationFilter : Function1<ItineraryLocationDetail, Boolean> {

    override fun invoke(value: ItineraryLocationDetail): Boolean {
        return value.startLocation == value.endLocation
    }
}
