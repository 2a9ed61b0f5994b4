/*
 * Holds a delivery reservation's start and end pins, extra fee and selected interval in
 * StateRelays, and turns user actions into UI signals. Each action reads a one-time snapshot of
 * the relays with first(), zips the snapshots, runs the work on the io scheduler bound to this
 * lifecycle, and sends one Signal through sendSignal. Each action blocks the UI with its own
 * LoadingType spec and unblocks it on both the success path and the error path. The derived
 * Flowables keep emitting as the relays change and drive the guide text and the one-way state. The
 * lateinit handlers must be injected by onInject before any action runs.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import app.device2.ContextSupplier
import jz.AppComponent
import app.injection.delivery.ErrorFunctionsModule
import app.injection.delivery.ParamNotFoundHandler
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.RequestCodeBase
import app.state.FieldOnly
import app.uri.emptyString
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrZero
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import mellevo.Mellevo.R
import io.reactivex.rxkotlin.subscribeBy

class DeliveryLocationHomeViewModel : BaseViewModel() {

    /**
     * Each code comes from next() in the order of the init block, not the order of the
     * declarations, so moving an init line changes the numbers.
     */
    object LoadingType : RequestCodeBase() {
        val CHANGE_LOCATION: Int
        val CONFIRM_LOCATION: Int
        val RESET_END_LOCATION: Int
        val ROUTE_HOME: Int
        val SEARCH_LOCATION: Int

        init {
            RESET_END_LOCATION = next()
            SEARCH_LOCATION = next()
            CONFIRM_LOCATION = next()
            ROUTE_HOME = next()
            CHANGE_LOCATION = next()
        }
    }

    lateinit var api2ErrorFunctions: ApiErrorHandler

    lateinit var deliveryController: DeliveryServiceGateway

    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * 위치가 변경됨을 알리는 subject 입니다.
     */
    @FieldOnly val isLocationChanged = StateRelay.create(false)

    /**
     * Set to true only by changeLocation when showSnackBar is true; confirmLocation and
     * routeDeliveryHome read it.
     */
    @FieldOnly val isStartLocationConfigured = StateRelay.create(false)

    /**
     * Read only by confirmLocation, where it decides whether RentDetailSignal is sent instead of
     * the other results.
     */
    @FieldOnly val needToCheckRentDetail = StateRelay.create(false)

    /**
     * 대여 요쳥 유저의 출발지를 설정 합니다.
     */
    @FieldOnly val startLocation = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    /**
     * 대여 요청 유저의 도착지를 설정 합니다.
     */
    @FieldOnly val endLocation = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    /**
     * 딜리버리 추가 요금 정보를 설정 합니다.
     */
    @FieldOnly val additionalCost = StateRelay.create<Optional<Int>>(Optional.none())

    /**
     * confirmLocation reads this to choose between ConfirmChangeLocationSignal and interval
     * validation.
     */
    @FieldOnly val isIntervalChanged = StateRelay.create(false)

    /**
     * routeLocationMap needs this to be present, and confirmLocation validates it against the
     * start pin.
     */
    @FieldOnly val selectedInterval = StateRelay.create<Optional<Interval>>(Optional.none())

    //region +++[ Signal Model ]+++

    data class ShowSnackBarSignal(val snackBarText: String) : BaseViewModel.Signal

    /**
     * interval stays null when confirmLocation builds this and is set when routeDeliveryHome
     * builds it.
     */
    data class ConfirmChangeLocationSignal(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val interval: Interval? = null,
        val additionalCost: Int,
        val isStartLocationConfigured: Boolean
    ) : BaseViewModel.Signal

    /**
     * routeLocationMap always sets rentalOption to DELIVERY.
     */
    data class LocationMapSignal(val isStartPage: Boolean, val startPinLocation: PinLocationDetail, val endPinLocation: PinLocationDetail, val interval: Interval, val rentalOption: CarRentalOption
    ) : BaseViewModel.Signal

    data class RentTimeSignal(
        val selectedInterval: Interval?, val isUserSelected: Boolean?, val startLocation: RentalLocation?, val rentalOption: CarRentalOption?, val startAtRange: LongRange?, val endAtRange: LongRange?, val duration: LongRange?
    ) : BaseViewModel.Signal

    data class RentDetailSignal(val startLocation: PinLocationDetail) : BaseViewModel.Signal

    enum class GuideState {
        DELIVERY_FEE,
        ONE_WAY_DISABLE,
        SWITCH_ROUND_TRIP
    }

    //endregion

    fun changeLocation(changedStartLocation: PinLocationDetail, changedEndLocation: PinLocationDetail, changedAdditionalCost: Int?, showSnackBar: Boolean) {

        // Every blockUi(true, loading) here is matched by blockUi(false, loading) in both
        // onSuccess and onError; dropping either one leaves the UI blocked.
        val loading = LoadingSpec(LoadingType.CHANGE_LOCATION)
        blockUi(true, loading)

        val startLocForChangeLocation = startLocation.first().unwrapOption()
        val endLocForChangeLocation = endLocation.first().unwrapOption()


        // The changed flag is sticky because the old flag is ORed in: stored A/B with new A/B and
        // flag false gives false, but once the flag is true it stays true through later calls.
        Singles.zip(startLocForChangeLocation, endLocForChangeLocation, isLocationChanged.first()).map { (start, end, locationChanged) ->
            start != changedStartLocation || end != changedEndLocation || locationChanged
        }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(onError = ErrorHandler.fromPredicate(
                    { error ->
                        blockUi(false, loading)
                        // 기존 출발지/도착지가 없으면 변경된 위치를 그대로 적용하고 에러를 처리된 것으로 본다
                        val isParamNotFound = error is BaseViewModel.ParamNotFoundException
                        // The existing pins cannot be read, so the new values are stored directly.
                        // Returning true only for ParamNotFoundException leaves every other error
                        // for dialogErrorFunctions, which is chained after.
                        if (isParamNotFound) {
                            startLocation.onNext(changedStartLocation.asOptional())
                            endLocation.onNext(changedEndLocation.asOptional())
                            additionalCost.onNext(changedAdditionalCost.asOptional())

                            // Only the snackbar path marks the start as configured, which later
                            // suppresses RentDetailSignal in confirmLocation.
                            if(showSnackBar){
                                isStartLocationConfigured.onNext(true)
                                sendSignal(ShowSnackBarSignal(appContext.getString(R.string.nvrplacehome_snackbar_reset)))
                            }
                            // This path always sets the flag to true, while the success path
                            // stores the computed comparison.
                            isLocationChanged.onNext(true)
                        }

                        isParamNotFound
                    }
                ).plus(dialogErrorFunctions).onError, onSuccess = {
            blockUi(false, loading)
            //위치 재 설정후 받는 값들 바인딩
            startLocation.onNext(changedStartLocation.asOptional())
            endLocation.onNext(changedEndLocation.asOptional())
            additionalCost.onNext(changedAdditionalCost.asOptional())

            if(showSnackBar){
                isStartLocationConfigured.onNext(true)
                sendSignal(ShowSnackBarSignal(appContext.getString(R.string.nvrplacehome_snackbar_reset)))
            }

            isLocationChanged.onNext(it)
        }
        )
    }


    fun confirmLocation() {

        val loading = LoadingSpec(LoadingType.CONFIRM_LOCATION)
        // In the error chain, unblocking comes first, then ParamNotFoundHandler, then
        // api2ErrorFunctions, then dialogErrorFunctions.
        blockUi(true, loading)

        val allLocationChanged = isIntervalChanged.first()
        val startLocSingle = startLocation.first().unwrapOption()
        val endLocSingle = endLocation.first().unwrapOption()

        // This is true only when a rent-detail check is needed and the start is not yet
        // configured. first(false) makes it false if the combined stream ends without emitting.
        val showRentDetail = Flowables.combineLatest(needToCheckRentDetail.flowable(), isStartLocationConfigured.flowable())
            .map { (needToCheckRentDetail, isStartLocationConfigured) -> needToCheckRentDetail && !isStartLocationConfigured }.first(false)

        // The order of the checks decides the priority: RentDetailSignal wins, then a changed
        // interval, then interval validation. For example, needToShowRentDetail true with
        // isIntervalChanged true still sends RentDetailSignal.
        Singles.zip(allLocationChanged, startLocSingle, endLocSingle, showRentDetail) { t1, t2, t3, t4 -> Tuple4(t1, t2, t3, t4) }
            .flatMap<BaseViewModel.Signal> { (isIntervalChanged, startPinLocation, endPinLocation, needToShowRentDetail) ->

                if (needToShowRentDetail) {
                    Single.just(RentDetailSignal(startPinLocation))
                } else if (isIntervalChanged) {
                    // No interval is passed here, so the signal carries null. A missing fee
                    // becomes 0.
                    Singles.zip(additionalCost.first(), isStartLocationConfigured.first()).map { (additionalCost, isStartLocationConfigured) ->
                        ConfirmChangeLocationSignal(
                            startPinLocation,
                            endPinLocation,
                            additionalCost = additionalCost.getOrZero(),
                            isStartLocationConfigured = isStartLocationConfigured
                        )
                    }
                } else {
                    // The exception thrown inside flatMap reaches onError as this Single's error,
                    // so ParamNotFoundHandler in the error chain receives it.
                    val fixedLoc = startPinLocation.anyLatLng ?: throw BaseViewModel.ParamNotFoundException()
                    val locType = startPinLocation.type
                    val locDeliveryId = emptyString()
                    val pinLoc = fixedLoc.toLocation()
                    val locDeliveryLocation = RentalLocation.Data.DeliveryLocation(pinLoc)
                    val rentalLocationForSelectedInterval = RentalLocation(locType, locDeliveryId, locDeliveryLocation)
                    val selectedIntervalInfo = selectedInterval.first()

                    // The stored interval is checked together with a RentalLocation built from the
                    // start pin's coordinates and type, and the result is mapped into the outgoing
                    // signal.
                    selectedIntervalInfo.flatMap(ValidateCarRentalIntervalFunction(this, rentalLocationForSelectedInterval))
                        .map(RentTimeSignalMapper(rentalLocationForSelectedInterval))

                }

            }.subscribeOnIo().untilLifecycle(this).subscribeBy(onError = ErrorHandler.fromOnError { blockUi(false, loading) }.plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this))).plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError, onSuccess = {
                blockUi(false, loading)
                sendSignal(it)
            })

    }

    fun getLocationSummary(): Single<Optional<String>> {
        // This takes the end pin when one is set, otherwise the start pin. It yields an empty
        // Optional only when both are absent, and it is a single snapshot, not a stream.
        return Singles.zip(startLocation.first(), endLocation.first()) { start, end ->
            if (end.getOrNull() != null) end else start
        }.map { option -> option.map { it.anyName } }
    }

    fun resetEndLocation(){
        val loading = LoadingSpec(LoadingType.RESET_END_LOCATION)
        blockUi(true, loading)
        // Resetting copies the start pin into the end pin, which makes the trip round, and clears
        // the extra fee.
        startLocation.first().unwrapOption().map { detail ->
            detail to ShowSnackBarSignal(appContext.getString(R.string.nvrplacehome_snackbar_reset))
        }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loading) }
                    .plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this))).plus(dialogErrorFunctions).onError,
                onSuccess = { tuple ->
                    blockUi(false, loading)
                    endLocation.onNext(tuple.first.asOptional())
                    additionalCost.onNext(Optional.none())
                    sendSignal(tuple.second)
                })
    }


    fun routeDeliveryHome(interval: Interval) {
        val loading = LoadingSpec(LoadingType.ROUTE_HOME)
        blockUi(true, loading)
        val startLocSingle = startLocation.first().unwrapOption()
        val endLocSingle = endLocation.first().unwrapOption()
        // A missing fee is sent as 0 rather than failing the zip.
        val cost = additionalCost.first().map { it.getOrZero() }
        Singles.zip(startLocSingle, endLocSingle, cost, isStartLocationConfigured.first()) { start, end, additionalCost, isStartLocationConfigured ->
            ConfirmChangeLocationSignal(start, end, interval, additionalCost, isStartLocationConfigured)
        }.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loading) }
                    .plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this))).plus(dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loading)
                    sendSignal(it)
                }
            )
    }

    fun routeLocationMap(isStartPage:Boolean){

        val loading = LoadingSpec(LoadingType.SEARCH_LOCATION)
        blockUi(true, loading)

        // A missing interval raises ParamNotFoundException explicitly, so ParamNotFoundHandler in
        // the error chain receives it.
        Singles.zip(startLocation.first().unwrapOption(), endLocation.first().unwrapOption(), selectedInterval.first().unwrapOption(BaseViewModel.ParamNotFoundException()))
            .map { b ->
                LocationMapSignal(isStartPage, b.first, b.second, b.third, CarRentalOption.DELIVERY)
            }
            .subscribeOnIo().untilLifecycle(this)
            .subscribeBy(onError = ErrorHandler.fromOnError { blockUi(false, loading) }
                .plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this))).plus(dialogErrorFunctions).onError, onSuccess = {
                blockUi(false, loading)
                sendSignal(it)
            })
    }

    //region +++[ Guide update data ]+++

    val startLocationName: Flowable<String>
            get() = startLocation.flowable()
                .map { option -> option.map { it.anyName } }
                .map { it.getOrEmpty() }

    /**
     * This maps each pin change to the pin's name, or an empty string when no end pin is set.
     * Unlike getLocationSummary, it keeps emitting.
     */
    val endLocationName: Flowable<String>
        get() = endLocation.flowable().map { option -> option.map { it.anyName } }.map { it.getOrEmpty() }

    val guideState: Flowable<GuideState>
        get() = Flowables.combineLatest(
            startLocation.flowable(),
            endLocation.flowable()
        ) { start, end -> start to end }
            .map { (start, end) ->
                when {
                    // A missing pin on either side takes precedence over equality, so two absent
                    // pins give ONE_WAY_DISABLE.
                    start.getOrNull() == null || end.getOrNull() == null -> GuideState.ONE_WAY_DISABLE
                    // Pins are compared with equals on the Optionals, so identical start and end
                    // give DELIVERY_FEE and differing pins give SWITCH_ROUND_TRIP.
                    start == end -> GuideState.DELIVERY_FEE
                    else -> GuideState.SWITCH_ROUND_TRIP
                }
            }

    /**
     * This is true whenever the two Optionals differ, including when only one side is set. When
     * both are absent it is false.
     */
    val isOneWay: Flowable<Boolean>
        get() = Flowables.combineLatest(
            startLocation.flowable(),
            endLocation.flowable()
        ).map { (start, end) -> start != end }
    //endregion

    fun logClick(componentName: String) {
        // Each log call takes one summary snapshot. Its failures go only to logErrorFunctions and
        // never block the UI.
        getLocationSummary().subscribeOnIo().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = VroomSearchClickLogger(componentName))
    }

    fun logView() {
        getLocationSummary().subscribeOnIo().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = PageViewTracker)
    }



    /**
     * Fills the lateinit handler and gateway fields. Reading any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
