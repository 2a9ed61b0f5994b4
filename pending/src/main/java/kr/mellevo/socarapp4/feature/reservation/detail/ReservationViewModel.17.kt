package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.DrivingFeeEntry
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions

/**
 * View model for the reservation detail screen; each nested data class is a one-shot Signal
 * carrying exactly the values its handler needs.
 */
class ReservationViewModel : BaseViewModel() {

    /**
     * Price and message are nullable, but the fee entry list is always present and may be empty.
     */
    data class ShowDrivePriceBottomSheet(
        val drivePrice: String?,
        val drivePriceDetail: List<DrivingFeeEntry>,
        val message: String?,
    ) : Signal

    /**
     * Carries the validation result with the current interval, location and option, so the picker
     * can open already reflecting what the server accepted or rejected.
     */
    data class OpenTimePickerSignal(
        val interval: Interval,
        val startPoint: RentalLocation,
        val rentalOption: CarRentalOption,
        val fromChangedDelivery: Boolean,
        val result: ValidateCarRentalIntervalResult,
    ) : Signal

    data class RentDetailSignal(
        val reservationOptions: ReservationOptions,
        val addressType: AddressType?,
    ) : Signal

    data class ShowLocationBottomSheet(
        val locationBottomSheetData: LocationBottomSheetData
    ) : Signal

    data class ScrollToSignal(val position: Int) : Signal

    data class RecommendRentalTimeSignal(
        val title: String?,
        val message: String?,
        val recommendInterval: Interval,
    ) : Signal

    data class ReturnToCarListSignal(val message: String) : Signal

    data class ShowPaymentConfirmPopupSignal(val name: String) : Signal

    data class ShowCardList(
        val selectedCard: PaymentCard?,
        val bizProfileId: String?,
    ) : Signal

    data class ReserveSuccess(val redirectUrl: String?) : Signal

    /**
     * UNKNOWN is the first constant, so it has ordinal zero.
     */
    enum class RentalServiceState {
        UNKNOWN,
        ROUND,
        ZONE_ONEWAY_AVAILABLE,
        ZONE_ONEWAY,
        DELIVERY_ROUND,
        DELIVERY_ONEWAY_AVAILABLE,
        DELIVERY_ONEWAY,
        DELIVERY_HOME,
    }

}
