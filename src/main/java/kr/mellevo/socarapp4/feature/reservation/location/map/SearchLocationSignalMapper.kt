/*
 * Builds a LocationMapViewModel.SearchLocationSignal from a six-value tuple, passing most values
 * through unchanged and deriving isStart from the page type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object SearchLocationSignalMapper : (Tuple6<PinLocationDetail, CarRentalOption, LocationMapViewModel.PageType, PinLocationDetail, PinLocationDetail, Boolean>) -> LocationMapViewModel.SearchLocationSignal {
    override fun invoke(data: Tuple6<PinLocationDetail, CarRentalOption, LocationMapViewModel.PageType, PinLocationDetail, PinLocationDetail, Boolean>): LocationMapViewModel.SearchLocationSignal {
        val (pinLocationDetail, rentalOption, pageType, startLocation, endLocation, isAfterReservation) = data
        // isStart is true only for PageType.START, so any other page type yields false. The pin
        // detail contributes only its anyName, and the final boolean becomes showPinLot.
        return LocationMapViewModel.SearchLocationSignal(
            addressName = pinLocationDetail.anyName,
            isStart = pageType == LocationMapViewModel.PageType.START,
            start = startLocation,
            end = endLocation,
            option = rentalOption,
            showPinLot = isAfterReservation,
        )
    }
}
