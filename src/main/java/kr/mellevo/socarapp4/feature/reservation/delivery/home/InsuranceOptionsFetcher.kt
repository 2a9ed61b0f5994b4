/*
 * Requests delivery insurance options for one car class from a rental interval and start and end
 * pins, and returns the server result bundled with those same inputs. It is a function from a
 * Triple to a SingleSource so it can be handed straight to flatMap-style operators. A
 * CAR_DOES_NOT_EXIST API error becomes a RecommendTimeIntervalException carrying the server's
 * recommended interval, so callers can offer another time instead of a plain failure.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.uri.emptyString
import errorhandling.ErrorHandler
import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetInsuranceOptionsParams
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.protocol.toLocation
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import retry.catchApi2ErrorFunctions

class InsuranceOptionsFetcher(
    private val viewModel: DeliveryHomeViewModel,
    private val carClass: CarClass
) : Function1<Triple<Interval, PinLocationDetail, PinLocationDetail>, SingleSource<out Tuple4<GetInsuranceOptionsResult, Interval, PinLocationDetail, PinLocationDetail>>> {
    override operator fun invoke(triple: Triple<Interval, PinLocationDetail, PinLocationDetail>): SingleSource<out Tuple4<GetInsuranceOptionsResult, Interval, PinLocationDetail, PinLocationDetail>> {
        val (interval, startPinLocationDetail, endPinLocationDetail) = triple
        // Both points are delivery locations built from each pin's type and location, with the
        // second RentalLocation argument left empty; ignoreIntervalErrors is false, so interval
        // problems come back as errors.
        val insuranceOptionsSource = viewModel.reservationController.getInsuranceOptions(
            GetInsuranceOptionsParams(
                itinerary = Itinerary(
                    classId = carClass.id,
                    interval = interval,
                    startPoint = RentalLocation(
                        addressType = startPinLocationDetail.type,
                        emptyString(),
                        data = RentalLocation.Data.DeliveryLocation(startPinLocationDetail.anyLocation.toLocation())
                    ),
                    endPoint = RentalLocation(
                        addressType = endPinLocationDetail.type,
                        emptyString(),
                        data = RentalLocation.Data.DeliveryLocation(endPinLocationDetail.anyLocation.toLocation())
                    ),
                    rentalOption = CarRentalOption.DELIVERY,
                ),
                ignoreIntervalErrors = false,
            )
        ).map {
            // Carrying the inputs with the result lets later steps use the exact interval and pins
            // this response was computed for.
            Tuple4(
                it,
                interval,
                startPinLocationDetail,
                endPinLocationDetail
            )
        }

        return insuranceOptionsSource.catchApi2ErrorFunctions(
            ErrorCode.CAR_DOES_NOT_EXIST,
            ErrorHandler.fromCatcher {
                // The catcher expects an Api2Exception; any other throwable fails this require
                // with IllegalArgumentException.
                require(it is Api2Exception)
                val extra = it.getExtra(ExtraKeys.RECOMMENDED_INTERVAL, Interval::class)

                // Only the start pin is reported as the reservation location, and the numeric
                // return code is passed as text.
                DeliveryHomeViewModel.RecommendTimeIntervalException(
                    carClass = carClass,
                    reservationLocation = startPinLocationDetail,
                    recommendInterval = extra,
                    requestReservationInterval = interval,
                    errorCode = it.returnCode.toString(),
                    errorMessage = it.errorDTO.message
                )
            }
        )
    }
}
