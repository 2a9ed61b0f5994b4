package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Combines the interval the insurance options were checked for and the combined reservation type
 * into the reservation signal for the given insurance options result.
 */
class InsuranceOptionsReservationMapper(
    private val carClass: CarClass,
    private val pinDetail: PinLocationDetail,
    private val viewModel: RentMapViewModel,
    private val interval: Interval,
) : Function1<GetInsuranceOptionsResult, Maybe<out RentMapViewModel.ShowReservationSignal>> {
    /**
     * Only the first current reservation type is read, so later changes are not followed.
     */
    override fun invoke(insuranceResult: GetInsuranceOptionsResult): Maybe<out RentMapViewModel.ShowReservationSignal> =
        Maybe.just(interval)
            .zipWith(viewModel.combinedReservationType.first().toMaybe()) { interval, reservationType ->
                Pair(interval, reservationType)
            }.map { (interval, reservationType) ->
                BuildShowReservationSignal(
                    interval = interval,
                    insuranceResult = insuranceResult,
                    carClass = carClass,
                    pinDetail = pinDetail,
                    combinedReservationType = reservationType
                )()
            }.map(ToReservationSignalResult)
}
