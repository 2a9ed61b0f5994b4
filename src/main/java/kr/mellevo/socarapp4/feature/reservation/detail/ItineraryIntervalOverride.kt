/*
 * Rebuilds an itinerary detail with a replacement interval and end location, then pairs it with
 * the interval the input held before the override.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class ItineraryIntervalOverride(
    private val interval: Interval?,
    private val detail: PinLocationDetail?

) : ((Optional<ReservationViewModel.ItineraryLocationDetail>) -> Pair<Optional<ReservationViewModel.ItineraryLocationDetail>, Interval?>) {
    override fun invoke(itineraryLocationDetail: Optional<ReservationViewModel.ItineraryLocationDetail>): Pair<Optional<ReservationViewModel.ItineraryLocationDetail>, Interval?> {
        // An empty input stays empty, and each null constructor argument falls back to the
        // existing field, so with both null the copy repeats the original values.
        val itineraryDetail = itineraryLocationDetail.orNull?.let {
            ReservationViewModel.ItineraryLocationDetail(
                it.carClass,
                interval ?: it.interval,
                it.startLocation,
                detail ?: it.endLocation,
                it.rentalOption,
            )
        }.asOptional()
        // The second element is the old interval, not the overridden one, and it is null when the
        // input is empty.
        return itineraryDetail to itineraryLocationDetail.orNull?.interval
    }
}
