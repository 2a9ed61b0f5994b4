package kr.mellevo.socarapp4.feature.reservation.map

import errorhandling.ErrorHandler
import io.reactivex.SingleSource
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.GetInsuranceOptionsParams
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import retry.catchApi2ErrorFunctions

/**
 * The insurance options of the chosen car's itinerary (IntervalToReservationSignal), written from its caller and
 * onSelectCar's error handling: a car the server no longer has at that time fails with the interval it recommends.
 */
class FetchInsuranceOptions(
    private val carClass: CarClass,
    private val pinDetail: PinLocationDetail,
    private val viewModel: RentMapViewModel,
) : (GetInsuranceOptionsParams) -> SingleSource<GetInsuranceOptionsResult> {
    override fun invoke(params: GetInsuranceOptionsParams): SingleSource<GetInsuranceOptionsResult> =
        viewModel.reservationController.getInsuranceOptions(params).catchApi2ErrorFunctions(
            ErrorCode.CAR_DOES_NOT_EXIST,
            ErrorHandler.fromCatcher {
                require(it is Api2Exception)
                RentMapViewModel.RecommendTimeIntervalException(carClass, pinDetail, it.getExtra(ExtraKeys.RECOMMENDED_INTERVAL, Interval::class),
                    params.itinerary?.interval!!, it.returnCode.toString(), it.errorDTO.message)
            }
        )
}
