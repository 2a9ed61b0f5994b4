package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import io.reactivex.functions.Function3

/**
 * 렌탈 과금/보험/주소 정보와 예약 상세 선택값을 조합해 [ReservationViewModel.RentDetailSignal]을 생성합니다.
 * 임대 옵션은 빈 리스트로 초기화합니다.
 */
class RentDetailSignalCombiner<T1, T2, T3, R>(
    private val detail: ReservationViewModel.ItineraryLocationDetail,
) : Function3<T1, T2, T3, R> {

    /**
     * Generic parameters are cast at runtime: billing must be RentalBilling, insurance an
     * InsuranceOption, billingAddress an Optional; a different type throws ClassCastException.
     */
    override fun apply(
        billing: T1,
        insurance: T2,
        billingAddress: T3,
    ): R {
        // Only carClass, interval, locations and rentalOption come from detail; insuranceOptions is
        // always empty, and an empty address Optional gives a null addressType.
        return ReservationViewModel.RentDetailSignal(
            reservationOptions = ReservationOptions(
                carClass = detail.carClass,
                interval = detail.interval,
                startPoint = detail.startLocation,
                endPoint = detail.endLocation,
                rentalOption = detail.rentalOption,
                billing = billing as RentalBilling,
                insuranceOption = insurance as InsuranceOption,
                insuranceOptions = emptyList(),
            ),
            addressType = (billingAddress as Optional<*>).getOrNull() as AddressType?,
        ) as R
    }
}
