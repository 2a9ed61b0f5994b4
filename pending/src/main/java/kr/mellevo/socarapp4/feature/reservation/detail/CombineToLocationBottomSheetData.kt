package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.LocationBottomSheetData
import io.reactivex.functions.Function4 as i_2

/**
 * Builds LocationBottomSheetData from the inputs in a fixed order: t1 start/end detail, t2
 * availability source, t3 spinner flag, t4 delivery flag. Start and end throw
 * ParamNotFoundException when t1 is none.
 */
class CombineToLocationBottomSheetData<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> :
    i_2<T1, T2, T3, T4, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ) = LocationBottomSheetData(
        startLocationDetail = t1.run {
            (this as Optional<ItineraryLocationDetail>)
                .map(startLocationSelector)
                .getOrThrow(BaseViewModel.ParamNotFoundException()) as PinLocationDetail
        }, endLocationDetail = t1.run {
            (this as Optional<ItineraryLocationDetail>)
                .map(endLocationSelector)
                .getOrThrow(BaseViewModel.ParamNotFoundException()) as PinLocationDetail
        }, isDeliveryFeeAvailable = t2
            .let { it as Optional<ItineraryLocationDetail> }
            .map(oneWayOrReturnDeliveryCheck(t4.let { it as Boolean }))
            .getOrFalse(),
        isOneWayAvailable = t2
            .let { it as Optional<ItineraryLocationDetail> }
            .map(zoneOneWayAvailableFilter)
            .getOrFalse(),
        isSpinnerVisibleWhenTypeChanged = t3 as Boolean
    ) as R
}
