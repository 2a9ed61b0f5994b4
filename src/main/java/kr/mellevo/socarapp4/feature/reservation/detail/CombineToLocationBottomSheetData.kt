/*
 * Merges four untyped stream values into LocationBottomSheetData. The first is an optional
 * itinerary detail that gives the start and end pins. The second is an optional rental preview
 * that drives both availability flags. The third sets banner visibility, and the fourth is a
 * Boolean passed to OneWayOrReturnDeliveryCheck.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.LocationBottomSheetData
import io.reactivex.functions.Function4

class CombineToLocationBottomSheetData<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> :
    Function4<T1, T2, T3, T4, R> {
    /**
     * Both pins come from getOrThrow with a ParamNotFoundException, so a missing itinerary is
     * treated as an error. The two availability flags fall back through getOrFalse instead. Every
     * argument is cast at runtime, so argument order matters.
     */
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ) = LocationBottomSheetData(
        startLocation = t1.run {
            (this as Optional<ItineraryLocationDetail>)
                .map(StartLocationSelector)
                .getOrThrow(BaseViewModel.ParamNotFoundException()) as PinLocationDetail
        }, endLocation = t1.run {
            (this as Optional<ItineraryLocationDetail>)
                .map(EndLocationSelector)
                .getOrThrow(BaseViewModel.ParamNotFoundException()) as PinLocationDetail
        }, returnChangeAvailable = t2
            .let { it as Optional<PreviewCarRentalResult> }
            .map(OneWayOrReturnDeliveryCheck(t4.let { it as Boolean }))
            .getOrFalse(),
        zoneOnewayAvailable = t2
            .let { it as Optional<PreviewCarRentalResult> }
            .map(ZoneOneWayAvailabilityChecker)
            .getOrFalse(),
        onewayBannerVisible = t3 as Boolean
    ) as R
}
