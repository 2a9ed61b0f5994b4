/*
 * Converts a view-model itinerary location detail into a server Itinerary by delegating to its
 * toItinerary.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.Itinerary

internal object ItineraryLocationMapper : Function1<ReservationViewModel.ItineraryLocationDetail, Itinerary> {

    override fun invoke(detail: ReservationViewModel.ItineraryLocationDetail): Itinerary = detail.toItinerary()
}
