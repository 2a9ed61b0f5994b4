/*
 * Reads the possibly null interval of an itinerary location detail; IntervalOptionMapper maps with
 * it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail

val intervalGetter: (ItineraryLocationDetail) -> Interval? = { it.interval }
