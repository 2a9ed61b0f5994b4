package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions

/**
 * The reservation screen's options for the chosen car at the pin (InsuranceOptionsReservationMapper), written from
 * its caller: the pin is both start and end, with the insurance the server selects.
 */
class BuildShowReservationSignal(
    private val interval: Interval,
    private val insuranceResult: GetInsuranceOptionsResult,
    private val carClass: CarClass,
    private val pinDetail: PinLocationDetail,
    private val combinedReservationType: Optional<CombinedReservationType>,
) : () -> RentMapViewModel.ShowReservationSignal {
    override fun invoke(): RentMapViewModel.ShowReservationSignal {
        val type = combinedReservationType.getOrNull() ?: CombinedReservationType.UNKNOWN_RESERVATION_TYPE
        val insurance = insuranceResult.options.firstOrNull { it.id == insuranceResult.defaultOptionId?.value }
        return RentMapViewModel.ShowReservationSignal(
            ReservationOptions(carClass, interval, pinDetail, pinDetail, carClass.rentalOption,
                RentalBilling(insuranceId = insurance?.id.orEmpty(), cardId = ""), insurance, insuranceResult.options, type),
            type,
        )
    }
}

/** The signal as the reservation step hands it on. */
object ToReservationSignalResult : (RentMapViewModel.ShowReservationSignal) -> RentMapViewModel.ShowReservationSignal {
    override fun invoke(signal: RentMapViewModel.ShowReservationSignal) = signal
}

/** A reservation needs the map's chosen interval. */
internal fun isTimeIntervalValid(interval: Optional<Interval>): Boolean = interval.isDefined
