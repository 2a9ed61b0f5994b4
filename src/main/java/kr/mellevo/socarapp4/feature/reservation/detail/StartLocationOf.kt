/*
 * Reads the pin location where an itinerary starts; unlike the other selectors, the result is
 * non-null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

object StartLocationOf : Function1<ReservationViewModel.ItineraryLocationDetail, PinLocationDetail> {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail) =
        it.startLocation
}
