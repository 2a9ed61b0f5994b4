/*
 * Extracts the rental interval from an itinerary detail, for use as a mapping function over
 * Optional itineraries.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.Interval

object ItineraryIntervalGetter : (ReservationViewModel.ItineraryLocationDetail) -> Interval {

    override operator fun invoke(
        itineraryDetail: ReservationViewModel.ItineraryLocationDetail
    ): Interval {
        return itineraryDetail.interval
    }
}
