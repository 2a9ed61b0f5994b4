package kr.mellevo.socarapp4.feature.reservation.detail

import errorhandling.ErrorHandler
import errorhandling.plus
import errorhandling.onErrorOf
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.getDrivingFeeText
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import rx.single.firstOrError
import rx.single.subscribeOnIo
import app.relay.StateRelay
import app.state.FieldOnly

class ReservationViewModel : BaseViewModel() {

    @FieldOnly
    @JvmField
    val itineraryLocationDetail = StateRelay.behavior<Optional<ItineraryLocationDetail>>()

    @FieldOnly
    @JvmField
    val previewResult = StateRelay.behavior<Optional<PreviewCarRentalResult>>()

    class CartCompleteSignal : BaseViewModel.Signal

    class ChangeReturnSignal : BaseViewModel.Signal

    class BusinessProfileMissingSignal : BaseViewModel.Signal

    /**
     * Shows the driving-fee sheet only when both the car class and the driving fee are present.
     * The UI stays blocked until the stream finishes by success, completion or error.
     */
    fun onClickDrivePrice() {
        val appActions = LoadingSpec(Actions.GET_DRIVE_PRICE)
        blockUi(true, appActions)
        // If either relay holds an empty Optional, the filters drop it and the zip completes
        // without a value. onComplete must still call blockUi(false), or the loading state would
        // never clear.
        Maybes.zip(
            itineraryLocationDetail
                .first()
                .map { it.map { app -> app.carClass } }
                .filter { it.isDefined }
                .map { it.getOrThrow() },
            previewResult.first().map { it.map { app -> app.drivingFee } }.filter { it.isDefined }.map { it.getOrThrow() }
        )
            .map { (carClass, drivingFee) ->
                ShowDrivePriceBottomSheet(
                    text = drivingFee.getDrivingFeeText(appContext),
                    entries = drivingFee.entries,
                    notice = run {
                        // A null carClass gives an empty name, so the format arguments stay
                        // non-null.
                        val carClassName = carClass?.name.orEmpty()
                        // An empty entry list is not treated as free, because all() on an empty
                        // list would return true and show the free-fee notice with no fees behind
                        // it.
                        val isAllFreeDrivingFeeEntries = drivingFee.entries.isNotEmpty() && drivingFee.entries.all { it.price == 0 }
                        when {
                            isAllFreeDrivingFeeEntries -> appContext.getString(mellevo.Mellevo.R.string.noti_msg_drive_fee_free, carClassName)
                            // A single fee entry gets a notice that quotes its price, for example
                            // "0" or "1500" from price.toString(). Several entries with mixed
                            // prices get the generic text.
                            drivingFee.entries.size == 1 && drivingFee.entries.isNotEmpty() -> appContext.getString(
                                mellevo.Mellevo.R.string.noti_msg_drive_fee_not_ev,
                                carClassName,
                                drivingFee.entries[0].price.toString()
                            )
                            else -> appContext.getString(mellevo.Mellevo.R.string.new_drive_fee_not_ev)
                        }
                    }
                )
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(ErrorHandler.fromOnError { blockUi(false, appActions) }),
                onComplete = { blockUi(false, appActions) },
                onSuccess = {
                    blockUi(false, appActions)
                    sendSignal(it)
                }
            )
    }

    fun onClickLocationHeader() {
        val appActions = LoadingSpec(Actions.GET_LOCATION)
        blockUi(true, appActions)
        // firstOrError { true } takes the first emitted value of any kind, and errors if none
        // arrives. The UI is unblocked on both outcomes.
        locationBottomSheetData
            .firstOrError { true }
            .map { ShowLocationBottomSheet(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(ErrorHandler.fromOnError { blockUi(false, appActions) } + defaultErrorHandler()),
                onSuccess = {
                    blockUi(false, appActions)
                    sendSignal(it)
                }
            )
    }

    /**
     * Validates the rental interval on the server before opening the time picker, so the picker
     * gets the owner options and the calendar model from that result.
     */
    fun onClickRentTimeChange() {
        // The tag lets this loading spec be told apart from other specs that share the same
        // action.
        val appActions = LoadingSpec(Actions.VALIDATE_RENTAL_TIME, tag = "VALIDATE_RENTAL_TIME")
        blockUi(true, appActions)
        itineraryLocationDetail
            .first()
            .map { option ->
                val detail = option.getOrThrow()
                // getOrThrow() fails when no detail is set yet. That error goes to onError, which
                // unblocks the UI before the other handlers run.
                Tuple4(detail.interval, detail.rentalLocation, detail.validateParams, detail.carRentalOption)
            }
            .flatMap { (interval, location, params, option) ->
                Singles.zip(
                    reservationController.validateCarRentalInterval(params),
                    fromChangedDeliveryUx.first()
                ).map { (validateCarRentalIntervalResult, isChangedDeliveryUx) ->
                    OpenTimePickerSignal(
                        currentInterval = interval,
                        rentalLocation = location,
                        carRentalOption = option,
                        ownerRentalOptionMap = validateCarRentalIntervalResult.success.ownerRentalOptionMap,
                        calendarUxModel = validateCarRentalIntervalResult.success.calenderUxModel,
                        fromChangedDeliveryUx = isChangedDeliveryUx
                    )
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = onErrorOf(
                    ErrorHandler.fromOnError { blockUi(false, appActions) } + defaultErrorHandler() + api2ErrorFunctions
                ),
                onSuccess = {
                    blockUi(false, appActions)
                    sendSignal(it)
                }
            )
    }

    /**
     * This runs without blockUi, so an empty fee completes silently with nothing to undo.
     */
    fun onClickZoneDetail(zoneId: String) {
        previewResult
            .first()
            .map { it.map { app -> app.drivingFee } }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map { ZoneDetailSignal(zoneId, it) }
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { sendSignal(it) }
            )
    }
}
