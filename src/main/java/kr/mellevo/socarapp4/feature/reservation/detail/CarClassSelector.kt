/*
 * Reads the car class from an itinerary detail; the declared result type allows null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarClass

class CarClassSelector : Function1<ReservationViewModel.ItineraryLocationDetail, CarClass?> {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail) =
        it.carClass
}
