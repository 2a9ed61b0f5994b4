/*
 * Function object that reads the interval of an itinerary location detail for use in mapping
 * chains.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.Interval

object IntervalExtractor : (ReservationViewModel.ItineraryLocationDetail) -> Interval {

    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): Interval {
        return it.interval
    }
}
