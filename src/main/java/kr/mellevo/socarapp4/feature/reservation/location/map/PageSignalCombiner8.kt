/*
 * Combines eight stream values into the signal for the location map's current page. The parameters
 * are generic and are cast inside to their expected types, so a mismatched argument fails with
 * ClassCastException when invoked. The search location is resolved first. The page type then turns
 * it into a RentCheckSignal for START, or into a RoundTripLocationSignal or ReturnFeeSignal for
 * END.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ParkingLotDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.RentCheckSignal
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ReturnFeeSignal
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.RoundTripLocationSignal

class PageSignalCombiner8<T1, T2, T3, T4, T5, T6, T7, T8, R> : (
    T1,
    T2,
    T3,
    T4,
    T5,
    T6,
    T7,
    T8,
) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        originDetail: T1,
        searchDetail: T2,
        pageType: T3,
        interval: T4,
        carRentalOption: T5,
        parkingLotOptional: T6,
        returnNameOptional: T7,
        deliveryRegion: T8,
    ): Any {
        // A selected parking lot's location takes precedence over the searched location
        val searchLocation = (
                (parkingLotOptional as Optional<ParkingLotDetail>).map(
                    DetailLocationExtractor
                ).getOrNull() as? PinLocationDetail
                ) ?: (searchDetail as PinLocationDetail)
        return when (pageType as PageType) {
            PageType.START -> {
                // The parking lot is read again from the same optional. It is null when no parking
                // lot detail is present or that detail has no parkingLotData.
                RentCheckSignal(
                    startLocation = searchLocation,
                    parkingLot = (parkingLotOptional as Optional<ParkingLotDetail>).map(
                        DetailParkingLotExtractor
                    ).getOrNull(),
                )
            }
            PageType.END -> {
                // A defined return name optional counts as user-set, and its value is also passed
                // below as carRentalId.
                val isUserSetReturnName = (returnNameOptional as Optional<String>).isDefined()
                // A round trip is judged by equal anyLocation values of the origin and the
                // resolved search location. So a selected parking lot whose location matches the
                // origin also counts.
                val isRoundTrip = (originDetail as PinLocationDetail).anyLocation ==
                        searchLocation.anyLocation

                // Example: with no return name and a search location equal to the origin, the
                // result is RoundTripLocationSignal(originDetail). A defined return name always
                // yields ReturnFeeSignal, even when the two locations match.
                if (!isUserSetReturnName && isRoundTrip) {
                    RoundTripLocationSignal(originDetail)
                } else {
                    // The interval, rental option and delivery region are cast only on this path,
                    // so the other paths never check their types.
                    ReturnFeeSignal(
                        startLocation = originDetail,
                        endLocation = searchLocation,
                        interval = (interval as Interval),
                        rentalOption = (carRentalOption as CarRentalOption),
                        carRentalId = returnNameOptional.getOrNull(),
                        freeChangeDistance = (deliveryRegion as DeliveryReturnRegion).freeChangeDistance,
                    )
                }
            }
        }
    }
}
