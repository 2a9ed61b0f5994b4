/*
 * Checks a newly selected rental interval and, if it passes, asks the reservation controller for
 * the car class over it, emitting the result paired with a rental-impossible flag. It first posts
 * a notice to the user when the start or end is unchanged, or when the interval is shorter than
 * the selectable range's minimum. It then fails the chain for a start in the past or a duration
 * over the range's maximum. Next it reads the car class id and start point from the view model to
 * build the request. Interval errors and one legacy server error become an empty result with their
 * message published, while other errors pass on downstream.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import app.format.currentMillis
import app.support.toDurationTime
import app.uri.orElse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.duration
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetCarClassParams
import kr.mellevo.protocol.server.GetCarClassResult
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.irrelevant
import rx.single.throwIf
import rx.single.unwrapOption
import mellevo.Mellevo.R

class IntervalSelectionHandler(private val viewModel: DateTimeSliderViewModel) :
    (Triple<Interval, Interval, Optional<LongRange>>) -> SingleSource<out Pair<Optional<GetCarClassResult>, Boolean>> {
    override fun invoke(triple: Triple<Interval, Interval, Optional<LongRange>>): SingleSource<out Pair<Optional<GetCarClassResult>, Boolean>> {
        val (lastValidInterval, newInterval, selectableRange) = triple
        // Notify the user about the selected interval before validating it
        return Singles.irrelevant {
                val oldStartAt = lastValidInterval.startAt
                val newStartAt = newInterval.startAt
                // Keeping either end fixed sends only the change-start notice. The early return
                // skips the minimum-duration notice but not the checks after this block.
                if (oldStartAt == newStartAt || lastValidInterval.endAt == newInterval.endAt) {
                    viewModel.sendSignal(
                        DateTimeSliderViewModel.SelectedIntervalNotice(
                            viewModel.appContext.getString(R.string.time_picker_toast_change_start)
                        )
                    )
                    return@irrelevant
                }

                val message =
                    if (selectableRange.map { it.start > newInterval.duration }.getOrFalse()) {
                        viewModel.appContext.getString(
                            R.string.time_picker_toast_car_minimum,
                            selectableRange.getOrThrow().start.toDurationTime(viewModel.appContext)
                        )
                    } else {
                        null
                    }

                message?.let { viewModel.sendSignal(DateTimeSliderViewModel.SelectedIntervalNotice(it)) }
            }
            .throwIf(
                DateTimeSliderViewModel.UnavailableRentalInterval(viewModel.appContext.getString(R.string.time_adjust_past_error))
            ) {
                // A start earlier than the current time aborts the chain with
                // UnavailableRentalInterval, which is recovered below.
                newInterval.startAt < Long.currentMillis()
            }
            .throwIf(
                DateTimeSliderViewModel.UnavailableRentalInterval(
                    viewModel.appContext.getString(
                        R.string.time_picker_toast_maximum,
                        (selectableRange.getOrNull()?.end)
                            .orElse { 0L }
                            .toDurationTime(viewModel.appContext)
                    )
                )
            ) {
                // An empty range never trips this check. Its message, built before the check runs,
                // formats 0 when there is no range end.
                selectableRange.map { it.end < newInterval.duration }.getOrFalse()
            }
            .flatMap {
                // Takes the first carClassId and startPoint values. If either is empty, the chain
                // fails with ParamNotFoundException, which the error handler below passes on.
                Singles.zip(
                    viewModel.carClassId.first().unwrapOption(BaseViewModel.ParamNotFoundException()),
                    viewModel.startPoint
                        .first()
                        .unwrapOption(BaseViewModel.ParamNotFoundException())
                )
            }
            .map { (carClassId, startPoint) ->
                GetCarClassParams(
                    newInterval,
                    lastValidInterval,
                    startPoint.toRentalLocation(),
                    listOf(CarRentalOption.ZONE),
                    carClassId
                )
            }
            .flatMap(viewModel.reservationController::getCarClass)
            // The flag marks an unavailable car class without a recommended interval
            .map { it.asOptional() to (it.carClass?.available == false && it.carClass?.error?.recommendedInterval == null) }
            .onErrorResumeNext {
                // Only interval errors and that one legacy code are recovered. Each publishes its
                // message as the rental state and as a notice, then yields an empty result with a
                // false flag.
                when (it) {
                    is DateTimeSliderViewModel.UnavailableRentalInterval -> {
                        viewModel.rentalStateMessage.onNext(it.message.asOptional())
                        viewModel.sendSignal(DateTimeSliderViewModel.SelectedIntervalNotice(it.message.orEmpty()))
                        // Through CarClassResultConsumer, this pair gives INVALID, empty rental
                        // info and no rental-impossible signal.
                        Single.just(Optional.none<GetCarClassResult>() to false)
                    }
                    is Api2Exception -> {
                        when (it.returnCode) {
                            ErrorCode.LEGACY_API_ERROR -> {
                                val code = it.getExtra(ExtraKeys.LEGACY_API_ERROR_CODE, String::class)
                                when (code) {
                                    "B703" -> {
                                        viewModel.rentalStateMessage.onNext(it.errorDTO.message.asOptional())
                                        viewModel.sendSignal(DateTimeSliderViewModel.SelectedIntervalNotice(it.errorDTO.message))
                                        Single.just(Optional.none<GetCarClassResult>() to false)
                                    }
                                    else -> Single.error(it)
                                }
                            }
                            else -> Single.error(it)
                        }
                    }
                    else -> Single.error(it)
                }
            }
    }
}
