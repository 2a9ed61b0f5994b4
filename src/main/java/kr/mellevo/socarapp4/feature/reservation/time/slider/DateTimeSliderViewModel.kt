/*
 * Drives a screen where the user picks a rental time window on a slider. All screen state sits in
 * StateRelay fields that the screen fills. onCreate starts two streams. One passes each defined
 * car class to CarClassHandler. The other combines the visible interval, the selected interval and
 * the selectable range, then re-evaluates the selection through IntervalSelectionHandler.
 * confirmChangeInterval runs only when validState is VALID. It checks the selected interval
 * against the user's existing rentals, then builds GetCarClassParams from the relays and asks the
 * repository for the car class. On success it saves the interval, updates the relays and sends a
 * ConfirmInterval signal. onInject has to fill the lateinit fields before any of this runs.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import auth.error.ApiErrorHandler
import app.ui.bindings.ErrorFunctionsModule
import app.ui.bindings.ParamNotFoundHandler
import app.ui.bindings.SingleItemMapper
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.format.toDateTimeString
import jz.AppComponent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.isIntersect
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetCarClassParams
import kr.mellevo.protocol.server.Timeline
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rxext.mapOptionSingleElement
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.throwIf
import rx.single.unwrapOption
import rx.single.whenEnd
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.state.RequestCodeBase

class DateTimeSliderViewModel : BaseViewModel() {

    /**
     * The last handler in the error chains of onCreate, setRecommendInterval and
     * confirmChangeInterval, so it receives whatever the earlier handlers pass on.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Sits inside the catch chains of both onCreate streams and is the only error handler in
     * logSubmitClick.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Handles API errors in the slider stream and in the confirm chain, both times before
     * dialogErrorFunctions.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject lateinit var driveController: CurrentRentalController

    @Inject lateinit var accountPref: AccountPreferences

    @Inject lateinit var reservationController: CarRentalRepository

    /**
     * Read only by confirmChangeInterval, where it is unwrapped together with rentalInfo,
     * selectedInterval, visibleInterval and startPoint to build the request.
     */
    @FieldOnly
    val carClassId = StateRelay.create<Optional<String>>(Optional.none())

    @FieldOnly
    val startPoint = StateRelay.create<Optional<PinLocationDetail>>(Optional.none())

    /**
     * The slider stream unwraps this relay and selectedInterval with ParamNotFoundException, so
     * both must be defined. selectableRange, by contrast, is passed through still wrapped.
     */
    @FieldOnly
    val visibleInterval = StateRelay.create<Optional<Interval>>(Optional.none())

    @FieldOnly
    val selectedInterval = StateRelay.create<Optional<Interval>>(Optional.none())

    /**
     * Cleared to none on any confirm error and replaced with the response's car class on success.
     * The first onCreate stream skips none values.
     */
    @FieldOnly
    val rentalInfo = StateRelay.create<Optional<CarClass>>(Optional.none())

    @FieldOnly
    val rentalStateMessage = StateRelay.create<Optional<String>>(Optional.none())

    @FieldOnly
    val carInfo = StateRelay.create<Optional<DateTimeSliderViewModel.CarInfo>>(Optional.none())

    @FieldOnly
    val timeline = StateRelay.create<Optional<Timeline>>(Optional.none())

    /**
     * Replaced only when a successful confirm response carries a durationRange; otherwise the
     * earlier range is kept.
     */
    @FieldOnly
    val selectableRange = StateRelay.create<Optional<LongRange>>(Optional.none())

    /**
     * Starts at NONE. confirmChangeInterval goes ahead only when it reads VALID and sets INVALID
     * on any error in the confirm chain.
     */
    @FieldOnly
    val validState = StateRelay.create<ValidState>(ValidState.NONE)

    /**
     * Set to true only by onUserEdit; nothing in this class sets it back to false.
     */
    @FieldOnly
    val userEdit = StateRelay.create<Boolean>(false)

    @FieldOnly
    val isZoom = StateRelay.create<Boolean>(false)

    

    override fun onCreate() = super.onCreate().also {

        

        // The filter and map drop none values, so CarClassHandler receives only real car classes;
        // the subscription is tied to this view model's lifecycle through untilLifecycle.
        rentalInfo.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate(ParamNotFoundHandler(this)).plus(dialogErrorFunctions).onError,
                onNext = CarClassHandler(this)
            )

        

        // combineLatest emits once all three relays have emitted. distinctUntilChanged drops a
        // triple equal to the previous one. switchMapSingle drops an evaluation still in flight
        // when a newer triple arrives, so only the latest selection reaches
        // CarClassResultConsumer. The catch handlers are applied in order, starting with
        // InvalidStateOnError.
        Flowables.combineLatest(
            visibleInterval.flowable().unwrapOption(BaseViewModel.ParamNotFoundException()),
            selectedInterval.flowable().unwrapOption(BaseViewModel.ParamNotFoundException()),
            selectableRange.flowable()
        )
            .distinctUntilChanged()
            .flatMapSingle(SingleItemMapper<Triple<Interval, Interval, Optional<LongRange>>>(this))
            .throttleWithTimeoutMillis(500L)
            .switchMapSingle(IntervalSelectionHandler(this))
            .catchErrorFunctions(ErrorHandler.fromOnError(onError = InvalidStateOnError(this)))
            .catchErrorFunctions(ErrorHandler.fromPredicate(ParamNotFoundHandler(this)))
            .catchErrorFunctions(api2ErrorFunctions)
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarClassResultConsumer(this))
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    

    

    

    

    

    

    

    

    

    

    

    

    

    /**
     * Reads the current car class once and sends its error's recommendedInterval as
     * SetRecommendInterval. A missing car class or recommendation ends in ParamNotFoundException,
     * which goes first to ParamNotFoundHandler.
     */
    fun setRecommendInterval() {
        rentalInfo.first()
            .mapOptionSingleElement { carClass -> carClass.error?.recommendedInterval }
            .unwrapOption(BaseViewModel.ParamNotFoundException())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate(ParamNotFoundHandler(this))
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { sendSignal(SetRecommendInterval(it)) }
            )
    }

    /**
     * On success the chain stores the interval in accountPref.preservedInterval, updates
     * rentalInfo and possibly selectableRange, and sends the ConfirmInterval signal to the screen.
     */
    fun confirmChangeInterval() {
        val requestCode = ConfirmCode.CONFIRM
        val loadingSpec = LoadingSpec(requestCode)
        // The UI is blocked under the CONFIRM request code, and the error, complete and success
        // paths each unblock it.
        blockUi(true, loadingSpec)

        // If the state is anything but VALID the Maybe completes empty, so onComplete just
        // unblocks the UI and no request is made.
        validState.first()
            .filter { it == ValidState.VALID }
            .flatMapSingleElement { state ->
                Singles.zip(
                    selectedInterval.first().unwrapOption(),
                    driveController.getCarRentalViewV2()
                        .map { rentals -> rentals.mapNotNull { it.carRental?.interval } }
                ) { interval, allRentalIntervalList ->
                    allRentalIntervalList.find { allRentalInterval -> allRentalInterval.isIntersect(interval) }
                        ?.let { reservedInterval -> throw AlreadyUserReserved(
                            appContext.getString(
                                R.string.time_adjust_impossible_alert_user,
                                reservedInterval.startAt.toDateTimeString(),
                                reservedInterval.endAt.toDateTimeString()
                            )
                        ) }
                    // Looks for any of the user's existing rental intervals that intersects the
                    // selection. For example, a selection of 10:00–12:00 against an existing
                    // 11:00–13:00 rental throws AlreadyUserReserved, whose message shows the
                    // reserved start and end.
                    interval
                }.map { state } // only checks for an overlap; the validated state is passed on
            }
            .flatMapSingleElement { validState ->
                Singles.zip(
                    rentalInfo.first().unwrapOption(),
                    selectedInterval.first().unwrapOption(),
                    visibleInterval.first().unwrapOption(),
                    startPoint.first().unwrapOption(),
                    carClassId.first().unwrapOption()
                ) { carClass, adjustInterval, viewInterval, point, carClassId ->
                    GetCarClassParams(
                        adjustInterval,
                        viewInterval,
                        point.toRentalLocation(),
                        listOf(CarRentalOption.ZONE),
                        carClassId
                    ) to ConfirmInterval(
                        point,
                        carClass,
                        adjustInterval
                    )
                }
            }
            .flatMapSingleElement { (params, confirmInterval) ->
                reservationController.getCarClass(params)
                    .throwIf(ImpossibleRentalException()) { response -> !(response.carClass?.available ?: false) }
                    .map { it to confirmInterval }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // Runs for every error in the confirm chain before the predicates route
                        // it: it unblocks the UI, clears the car class and marks the selection
                        // INVALID.
                        blockUi(false, loadingSpec)
                        rentalInfo.onNext(Optional.none())
                        validState.onNext(ValidState.INVALID)
                    }
                    .plus(
                        ErrorHandler.fromPredicate {
                            // Returns true for the two exceptions this screen turns into signals;
                            // any other error returns false and moves on to the later handlers.
                            when (it) {
                                is AlreadyUserReserved -> {
                                    sendSignal(SelectedIntervalAlert(it.message.orEmpty()))
                                    true
                                }
                                is ImpossibleRentalException -> {
                                    sendSignal(RentalImpossibleSignal())
                                    true
                                }
                                else -> false
                            }
                        }
                    )
                    .plus(ErrorHandler.fromPredicate(ParamNotFoundHandler(this)))
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onComplete = { blockUi(false, loadingSpec) },
                onSuccess = { (result, interval) ->
                    blockUi(false, loadingSpec)
                    accountPref.preservedInterval.set(interval.interval)
                    rentalInfo.onNext(result.carClass.asOptional())
                    result.durationRange?.let { selectableRange.onNext(it.asOptional()) }
                    sendSignal(interval)
                }
            )
    }

    /** What the time bar shows for the visible window and the car's unavailable intervals. */
    /** The screen reports its scroll view's width changes and the seek bar's scroll adjustments; the view model keeps no scroll state. */
    fun onMovingBetweenScrollAndValueAnimator(widthChange: Int) = Unit

    fun onScroll() = Unit

    /**
     * Wraps values the caller already has; an empty visibleInterval becomes a null visible
     * interval in the option.
     */
    fun generateOption(visibleInterval: Optional<Interval>, unavailableIntervals: List<Interval>): Single<RangeSeekBar.Option> =
        Single.just(RangeSeekBar.Option(visibleInterval.getOrNull(), unavailableIntervals))

    fun onUserEdit() = userEdit.onNext(true)

    /**
     * Every analytics method here logs under the page name disabled_car_adjust_time_picker.
     */
    fun logClickAutoAdjustButton() {
        AnalyticsEvent.Click(
            objectName = "auto_adjust_button",
            nakedPageName = "disabled_car_adjust_time_picker"
        ).logAnalytics()
    }

    /**
     * Logs only when a selected interval is defined; otherwise the Maybe completes and nothing is
     * logged.
     */
    fun logSubmitClick() {
        selectedInterval.first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = { interval ->
                    AnalyticsEvent.Click(
                        objectName = "submit",
                        nakedPageName = "disabled_car_adjust_time_picker",
                        startTime = interval.startAt.toString(),
                        endTime = interval.endAt.toString()
                    ).logAnalytics()
                }
            )
    }

    fun logView() {
        AnalyticsEvent.View(
            nakedPageName = "disabled_car_adjust_time_picker"
        ).logAnalytics()
    }

    /**
     * Differs from logViewToast only in its parent page name, alert.
     */
    fun logViewAlert(message: String) {
        AnalyticsEvent.View(
            pageNameParent = "alert",
            nakedPageName = "disabled_car_adjust_time_picker",
            objectName = message
        ).logAnalytics()
    }

    fun logViewToast(message: String) {
        AnalyticsEvent.View(
            pageNameParent = "toast",
            nakedPageName = "disabled_car_adjust_time_picker",
            objectName = message
        ).logAnalytics()
    }

    /**
     * CONFIRM is the request code that keys the loading spec in confirmChangeInterval.
     */
    object ConfirmCode : RequestCodeBase() {

        val CONFIRM = next()
    }

    data class SetRecommendInterval(val interval: Interval) : BaseViewModel.Signal

    @JsonClass(generateAdapter = true)

    data class CarInfo(val name: String, val isMellevoSave: Boolean, val imageUri: String)

    /**
     * Its message is user-facing text built from string resources and is forwarded as
     * SelectedIntervalAlert.
     */
    class AlreadyUserReserved(message: String) : IllegalStateException(message)

    /**
     * Thrown when the response has no car class or the car class is not available; it becomes
     * RentalImpossibleSignal.
     */
    class ImpossibleRentalException : IllegalStateException()

    class UnavailableRentalInterval(message: String) : IllegalStateException(message)

    data class SelectedIntervalAlert(val message: String) : BaseViewModel.Signal

    data class SelectedIntervalNotice(val message: String) : BaseViewModel.Signal

    /**
     * Built before the request and sent only after a successful response.
     */
    data class ConfirmInterval(
        val pinLocationDetail: PinLocationDetail,
        val carClass: CarClass,
        val interval: Interval
    ) : BaseViewModel.Signal

    class RentalImpossibleSignal : BaseViewModel.Signal

    sealed class ViewModelEvent : BaseViewModel.Signal {
        object OnResultSuccess : ViewModelEvent()
    }

    data class ProgressSignal(val isShow: Boolean) : BaseViewModel.Signal

    data class TimeAdjustImpossible(val message: String) : BaseViewModel.Signal

    sealed class RecommendInterval : BaseViewModel.Signal {
        data class Recommend(val interval: Interval) : RecommendInterval()
    }

    /**
     * confirmChangeInterval checks for VALID and writes INVALID; no code in this class sets NONE
     * after startup or sets VALIDATING.
     */
    enum class ValidState {
        NONE,
        VALIDATING,
        VALID,
        INVALID
    }
}
