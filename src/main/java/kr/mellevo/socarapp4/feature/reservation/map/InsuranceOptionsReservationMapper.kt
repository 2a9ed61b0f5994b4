package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Combines the current time interval and the combined reservation type
 * into the reservation signal for the given insurance options result.
 */
class InsuranceOptionsReservationMapper(
    private val carClass: CarClass,
    private val pinDetail: PinLocationDetail,
    private val viewModel: RentMapViewModel
) : Function1<GetInsuranceOptionsResult, Maybe<out RentMapViewModel.ShowReservationSignal>> {
    /**
     * Completes empty when the interval is not valid, because the filter drops it before
     * unwrapping; only the first current interval and reservation type are read, so later changes
     * are not followed.
     */
    override fun invoke(insuranceResult: GetInsuranceOptionsResult): Maybe<out RentMapViewModel.ShowReservationSignal> =
        viewModel.timeInterval.first().filter(::isTimeIntervalValid).map { it.getOrThrow() }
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
