/*
 * Extracts the car class id from an itinerary location detail, leaving an empty input empty.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

internal class CarClassIdSelector : Function1<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<String>> {

    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<String> {
        return option.map { it.carClass.id }
    }
}
