/*
 * Reads the car class out of an optional itinerary detail by mapping it through CarClassSelector,
 * so an absent detail stays absent.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass

class CarClassOf : Function1<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<CarClass>> {
    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<CarClass> =
        option.map(CarClassSelector())
}
