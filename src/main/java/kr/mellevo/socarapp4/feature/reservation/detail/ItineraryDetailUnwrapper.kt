/*
 * Extracts the required itinerary location detail from an Optional so that later steps can use it
 * directly.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * itinerary 상세 필수값을 추출합니다.
 *
 * 값이 비어 있으면 [BaseViewModel.ParamNotFoundException]을 전파합니다.
 */
object ItineraryDetailUnwrapper : Function1<
    Optional<ReservationViewModel.ItineraryLocationDetail>,
    ReservationViewModel.ItineraryLocationDetail,
    > {
    /**
     * A new ParamNotFoundException is created on every call and handed to getOrThrow, whether or
     * not the Optional holds a value.
     */
    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): ReservationViewModel.ItineraryLocationDetail =
        option.getOrThrow(BaseViewModel.ParamNotFoundException())
}
