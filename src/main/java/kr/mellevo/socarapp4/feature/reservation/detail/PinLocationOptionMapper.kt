/*
 * Applies ItineraryPinReplacer inside an Optional itinerary. An empty Optional stays empty and the
 * replacer never runs. A present one comes back with its start location replaced by the captured
 * pin, or kept if the pin is null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationOptionMapper(
    private val pinLocation: PinLocationDetail?
) :
    (
        Optional<ReservationViewModel.ItineraryLocationDetail>
    ) -> Optional<ReservationViewModel.ItineraryLocationDetail> {
    override operator fun invoke(
        optionalItinerary: Optional<ReservationViewModel.ItineraryLocationDetail>
    ): Optional<ReservationViewModel.ItineraryLocationDetail> {
        return optionalItinerary.map(ItineraryPinReplacer(pinLocation))
    }
}
