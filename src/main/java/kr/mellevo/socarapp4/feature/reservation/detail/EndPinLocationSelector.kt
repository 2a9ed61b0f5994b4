/*
 * Returns the itinerary detail's end location as a PinLocationDetail, the same projection as
 * EndLocationSelector.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

object EndPinLocationSelector : (ReservationViewModel.ItineraryLocationDetail) -> PinLocationDetail {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): PinLocationDetail {
        return it.endLocation
    }
}
