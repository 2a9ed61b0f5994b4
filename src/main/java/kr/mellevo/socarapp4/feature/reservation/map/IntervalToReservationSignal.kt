/*
 * Turns a chosen rental interval for one car class and pin location into a map signal. A car class
 * that needs its time adjusted gets a recommend-rental-slider signal at once. Any other car class
 * gets insurance-option params for a trip that starts and ends at the pin. Those options are
 * fetched with FetchInsuranceOptions and mapped to a reservation signal by
 * InsuranceOptionsReservationMapper.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import io.reactivex.Single
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.needToAdjustTime
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.GetInsuranceOptionsParams
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * From the given parameters,
 * emits the reservation signal if recommend rental slider should not be shown,
 * otherwise emits the recommend rental slider signal
 */
class IntervalToReservationSignal(
    private val carClass: CarClass,
    private val pinDetail: PinLocationDetail,
    private val viewModel: RentMapViewModel
) : Function1<Interval, Maybe<out BaseViewModel.Signal>> {
    override fun invoke(interval: Interval): Maybe<out BaseViewModel.Signal> =
        with(carClass) {
            // The with block makes carClass the receiver, so needToAdjustTime, id and rentalOption
            // are all read from the car class.
            when (needToAdjustTime()) {
                // Start and end points are the same pin location, and interval errors are not
                // ignored.
                false -> GetInsuranceOptionsParams(
                    itinerary = Itinerary(
                        classId = id,
                        startPoint = pinDetail.toRentalLocation(),
                        endPoint = pinDetail.toRentalLocation(),
                        rentalOption = rentalOption,
                        interval = interval
                    ),
                    ignoreIntervalErrors = false
                ).let { Single.just(it) }
                    .flatMap(FetchInsuranceOptions(carClass, pinDetail, viewModel))
                    .flatMapMaybe(InsuranceOptionsReservationMapper(carClass, pinDetail, viewModel, interval))
                true -> RentMapViewModel.RecommendRentalSliderSignal(
                    carClass = this,
                    interval = interval,
                    pinLocationDetail = pinDetail
                ).let { Maybe.just(it) }
            }
        }
}
