/*
 * Reports whether an optional itinerary location detail is present by returning the Optional's
 * isDefined flag as is.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

class ItineraryPresenceChecker : Function1<Optional<ReservationViewModel.ItineraryLocationDetail>, Boolean> {
    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Boolean =
        option.isDefined
}
