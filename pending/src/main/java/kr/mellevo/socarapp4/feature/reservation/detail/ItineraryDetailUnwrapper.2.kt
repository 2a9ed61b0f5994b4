package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ItineraryDetailUnwrapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> ReservationViewModel.ItineraryLocationDetail {
    override fun invoke(it: Optional<ReservationViewModel.ItineraryLocationDetail>): ReservationViewModel.ItineraryLocationDetail {
        // Throws ParamNotFoundException when the itinerary detail is absent, so downstream steps
        // always receive a value.
        return it.getOrThrow(BaseViewModel.ParamNotFoundException())
    }
}
