/*
 * Extracts the start location of an itinerary detail, as a function object for mapping steps.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal object ToStartLocation : ((ReservationViewModel.ItineraryLocationDetail) -> PinLocationDetail) {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail) = it.startLocation
}
