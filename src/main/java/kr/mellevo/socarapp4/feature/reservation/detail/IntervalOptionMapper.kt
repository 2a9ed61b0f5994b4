/*
 * Turns an optional itinerary location detail into its optional Interval by mapping with
 * intervalGetter, so an empty input stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail

class IntervalOptionMapper : (Optional<ItineraryLocationDetail>) -> Optional<Interval> {
    override fun invoke(option: Optional<ItineraryLocationDetail>): Optional<Interval> {
        return option.map(intervalGetter)
    }
}
