/*
 * Converts an itinerary location detail to a server Itinerary, the same conversion as
 * ItineraryOptionMapper.ToItinerary.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail

val toItineraryMapper: (ItineraryLocationDetail) -> Itinerary = { it.toItinerary() }
