/*
 * Builds the signal that opens the time picker from a validation result and a delivery-change
 * flag, which arrive together as a pair. The interval, rental location and rental option are fixed
 * when the mapper is constructed, so each call varies only the two pair fields.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

class OpenTimePickerSignalMapper(
    private val selectedInterval: Interval,
    private val rentalLocation: RentalLocation,
    private val rentalOption: CarRentalOption
) : (Pair<ValidateCarRentalIntervalResult, Boolean>) -> ReservationViewModel.OpenTimePickerSignal {
    override operator fun invoke(
        validateResultPair: Pair<ValidateCarRentalIntervalResult, Boolean>
    ): ReservationViewModel.OpenTimePickerSignal {
        // The first element is the validation result, passed on as optionsParams. The second is
        // the flag passed on as isFromChangedDelivery.
        val (optionsParams, isFromChangedDelivery) = validateResultPair

        return ReservationViewModel.OpenTimePickerSignal(
            selectedInterval = selectedInterval,
            rentalLocation = rentalLocation,
            rentalOption = rentalOption,
            isFromChangedDelivery = isFromChangedDelivery,
            optionsParams = optionsParams
        )
    }
}
