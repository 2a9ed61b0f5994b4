/*
 * Widens a pair of optional itinerary detail and optional text into a Tuple4 that also carries the
 * itinerary interval's start and end as strings.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

object IntervalStringsTuple : Function1<
    Pair<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<String>>,
    Tuple4<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<String>, String?, String?>
    > {
    override fun invoke(pair: Pair<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<String>>): Tuple4<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<String>, String?, String?> {
        val (itineraryLocationDetail, optionalText) = pair
        // A missing detail or a missing interval makes both strings null instead of failing.
        val interval: Interval? = itineraryLocationDetail.orNull?.interval
        // The first two elements pass through untouched so later stages still see the original
        // Optionals.
        return Tuple4(
            itineraryLocationDetail,
            optionalText,
            interval
                ?.startAt
                ?.toString(),
            interval
                ?.endAt
                ?.toString(),
        )
    }
}
