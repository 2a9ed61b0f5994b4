/*
 * Unwraps an optional itinerary detail, handing BaseViewModel.ParamNotFoundException to getOrThrow
 * for the empty case, so later steps receive a plain itinerary detail.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object OptionalItineraryDetailUnwrapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> ReservationViewModel.ItineraryLocationDetail {
    override fun invoke(it: Optional<ReservationViewModel.ItineraryLocationDetail>): ReservationViewModel.ItineraryLocationDetail {
        return it.getOrThrow(BaseViewModel.ParamNotFoundException())
    }
}
