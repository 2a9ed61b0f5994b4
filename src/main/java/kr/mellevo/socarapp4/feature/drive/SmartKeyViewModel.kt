/*
 * Drives the smart key panel of the drive screen: it turns the activated rental stored in
 * SmartKeyStore into an enabled flag, a Bluetooth indicator and popups, and it sends door, light
 * and horn commands and the car return check through SmartKeyController and CarReturnApiClient.
 * onCreate wires long-lived Rx chains that feed the StateRelay fields. One-shot actions (command,
 * tryReturnCarRental, onRequireBluetoothEnvironment) block the UI with their own LoadingSpec and
 * unblock it on every outcome. Results reach the screen as Signal objects through sendSignal. The
 * command and return flows share the loading animation relay, and their states merge in
 * getCommandState, which gates both the enabled flag and the full-screen block.
 */
package kr.mellevo.socarapp4.feature.drive

import app.format.elapsedMillis
import kr.mellevo.protocol.server.log.LogSmartKeyEventParams
import auth.error.ApiErrorHandler
import retry.catchApi2ErrorFunctions
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import io.reactivex.rxkotlin.zipWith
import jz.AppComponent
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingPriority
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.server.CarReturnConditionType
import kr.mellevo.protocol.server.CarReturnConditions
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.GetCarReturnTasksParams
import kr.mellevo.protocol.server.GetCarReturnTasksResult
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.SmartKeyController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyAnimationSpec
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState
import app.lifecycle7.untilLifecycle
import app.pref.SmartKeyStore
import app.relay.EventRelay
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import app.smartkey.SmartKeyDurations
import app.smartkey.getLoadingText
import app.smartkey.getSuccessText
import app.state.FieldOnly
import app.state.RequestCodeBase

class SmartKeyViewModel : BaseViewModel() {

    /**
     * Each code keys the LoadingSpec of one operation: COMMAND in command, TRY_RETURN_CAR in
     * tryReturnCarRental, LOADING_ANIMATION in onCommanding and REQUIRE_BLUETOOTH_ENVIRONMENT in
     * onRequireBluetoothEnvironment. This keeps the blockUi(true) and blockUi(false) calls of one
     * operation paired.
     */
    object RequestCodes : RequestCodeBase(513) {
        val COMMAND: Int = next()
        val TRY_RETURN_CAR: Int = next()
        val LOADING_ANIMATION: Int = next()
        val REQUIRE_BLUETOOTH_ENVIRONMENT: Int = next()
    }

    /**
     * COMMANDING disables the smart key and raises the transparent full-screen block. COMPLETE and
     * CANCEL are set by tryReturnCarRental on success and on failure.
     */
    enum class CommandState {
        NONE,
        COMMANDING,
        COMPLETE,
        CANCEL
    }

    class NotFoundRentalIdException : IllegalStateException()
    class NotFoundRentalSignal : BaseViewModel.Signal

    /**
     * Carries the server's return conditions out of the retry chain so that onError can turn them
     * into ReadyToReturnFailSignal.
     */
    data class ReadyToReturnFailException(val conditions: CarReturnConditions) : RuntimeException()
    data class ReadyToReturnFailSignal(val carReturnConditions: CarReturnConditions) : BaseViewModel.Signal
    data class ReadyToReturnSignal(
        val rentalId: String,
        val tasks: List<CarReturnTask>,
    ) : BaseViewModel.Signal

    class CommandTimeoutSignal : BaseViewModel.Signal
    data class CommandFailedSignal(val message: String) : BaseViewModel.Signal

    class BluetoothPopupSignal : BaseViewModel.Signal
    class FakeGpsSignal : BaseViewModel.Signal
    class DoorLockFailedSignal : BaseViewModel.Signal
    data class RunningBluetoothScan(val byClick: Boolean) : BaseViewModel.Signal

    /**
     * Raised in tryReturnCarRental instead of ReadyToReturnFailException when the nudge is still
     * needed and the time condition is valid.
     */
    class BluetoothReturnNudgeException : IllegalStateException()
    class RentalEndedSignal : BaseViewModel.Signal
    class BluetoothReturnNudgeSignal : BaseViewModel.Signal
    class SmartKeyResetSignal : BaseViewModel.Signal

    // states
    internal val bluetoothPopupTrigger = StateRelay.create(Irrelevant)
    /**
     * Written only by the first chain in onCreate. It is true while a rental is activated and no
     * command is running.
     */
    @FieldOnly internal val enableSmartKey = StateRelay.create(false)
    /**
     * Holds the state of smart key commands, while returnCommandState holds the return flow.
     * getCommandState merges the two, so whichever relay emitted last decides.
     */
    internal val commandState = StateRelay.create(CommandState.NONE)
    internal val returnCommandState = StateRelay.create(CommandState.NONE)
    /**
     * Optional.none() means no animation is pending. Every path that ends loading pushes a
     * FAST_FORWARD_DURATION_MILLIS UPDATE spec here.
     */
    internal val loadingAnimationIndicator = StateRelay.create<Optional<SmartKeyAnimationSpec>>(Optional.none())
    @FieldOnly @get:JvmName("bottomSheetStateRelay") val bottomSheetState = StateRelay.create(BottomSheetSmartKey.State.SMALL)
    @FieldOnly internal val bottomSheetSlideOffset = StateRelay.create(0f)

    // events
    internal val animationTrigger = EventRelay.create<Irrelevant>()

    // controllers
    @Inject
    lateinit var locationController: LocationController
    @Inject
    lateinit var smartKeyController: SmartKeyController
    @Inject
    lateinit var returnController: CarReturnApiClient

    // errorHandlers
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    // identity
    @FieldOnly
    var identity: String = UUID.randomUUID().toString()

    @Inject
    lateinit var drivePref: dagger.Lazy<SmartKeyStore>

    /**
     * Every chain is bound to this lifecycle with untilLifecycle and resubscribed with
     * repeatWhen(whenEnd) when it completes. Errors are first passed through logErrorFunctions,
     * and the chain resumes where it can.
     */
    override fun onCreate() {
        super.onCreate()

        // Example: rental "R1" is defined and the state is COMMANDING, so the result is false.
        // When COMPLETE or NONE arrives next, the result is true. With no rental, the result is
        // always false. distinctUntilChanged drops repeats.
        io.reactivex.rxkotlin.Flowables
            .combineLatest(
                getActivatedSmartKeyRentalId(),
                getCommandState()
                    .map { it != CommandState.COMMANDING }
            ) { rentalId, isNotCommanding ->
                rentalId.isDefined && isNotCommanding
            }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { io.reactivex.Flowable.just(false) }
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // A failing stream must leave the keys disabled, not stuck at their last
                        // enabled value.
                        enableSmartKey.onNext(false)
                    }
                    .plus(dialogErrorFunctions)
                    .onError,
                onNext = {
                    enableSmartKey.onNext(it)
                }
            )

        // Each task state from the controller is mapped and applied to the UI. When the mapped
        // pair carries a defined first value, a loading animation has started, so the fast-forward
        // timer below is armed.
        smartKeyController
            .taskState
            .flowable()
            .map(SmartKeyCommandStateMapper2(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    SmartKeyUiUpdater(this)(it)
                    if (it.first?.isDefined == true) {
                        // Every new trigger restarts the timer in the animation chain, because
                        // that chain uses switchMap.
                        animationTrigger.onNext(Irrelevant)
                    }
                }
            )

        // On Bluetooth enable state
        io.reactivex.rxkotlin.Flowables
            .combineLatest(
                getActivatedSmartKeyRentalId(),
                bluetoothPopupTrigger.flowable()
            ) { rentalId, _ -> rentalId }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .switchMapSingle { rentalId ->
                drivePref
                    .get()
                    .isBluetoothPopupShown(rentalId)
            }
            .filter { shown -> !shown }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {
                    sendSignal(BluetoothPopupSignal())
                }
            )

        // add identity
        smartKeyController.addBluetoothGuest(identity)

        // on running animation
        animationTrigger
            .flowable()
            .switchMap {
                // If no new trigger arrives within ENOUGH_LOADING_DURATION, a 200 ms UPDATE spec
                // is pushed, which lets the loading animation finish.
                io.reactivex.Flowable
                    .timer(SmartKeyDurations.ENOUGH_LOADING_DURATION, TimeUnit.MILLISECONDS)
                    .map {
                        SmartKeyAnimationSpec(
                            FAST_FORWARD_DURATION_MILLIS,
                            null,
                            null,
                            SmartKeyAnimationSpec.Mode.UPDATE
                        ).asOptional()
                    }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError {
                        // The error path pushes the same fast-forward spec, so a failure here
                        // still ends the animation.
                        loadingAnimationIndicator.onNext(
                            SmartKeyAnimationSpec(
                                FAST_FORWARD_DURATION_MILLIS,
                                null,
                                null,
                                SmartKeyAnimationSpec.Mode.UPDATE
                            ).asOptional()
                        )
                    }
                    .plus(logErrorFunctions)
                    .onError,
                onNext = {
                    loadingAnimationIndicator.onNext(it)
                }
            )

        // Turns the merged command state into the HIGH priority transparent block of onCommanding.
        getCommandState()
            .map { it == CommandState.COMMANDING }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {
                    onCommanding(it)
                }
            )
    }

    /**
     * Removes the guest before super.onCleared, which pairs with addBluetoothGuest(identity) in
     * onCreate.
     */
    override fun onCleared() {
        smartKeyController.removeBluetoothGuest(identity)
        super.onCleared()
    }

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        appComponent
            .plus(DriveErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    fun getActivatedSmartKeyRentalId(): io.reactivex.Flowable<Optional<String>> {
        return drivePref
            .get()
            .getActivatedSmartKeyRentalId()
    }

    /**
     * first(Optional.none()) also covers a stream that completes without a value. Either way, a
     * missing rental becomes NotFoundRentalIdException, which callers turn into
     * NotFoundRentalSignal.
     */
    fun requireRentalId(): io.reactivex.Single<String> {
        return getActivatedSmartKeyRentalId()
            .first(Optional.none())
            .map {
                if (!it.isDefined) throw NotFoundRentalIdException()
                it.getOrThrow()
            }
    }

    /**
     * switchMap replaces the description stream whenever the activated rental changes. With no
     * rental, the indicator is mapped from UNSUPPORTED.
     */
    fun getBluetoothIndicator(): io.reactivex.Flowable<BottomSheetSmartKey.BluetoothIndicator> {
        return getActivatedSmartKeyRentalId()
            .switchMap { optional ->
                if (optional.isDefined) {
                    smartKeyController.getBluetoothDescription(optional.getOrThrow())
                } else {
                    io.reactivex.Flowable.just(SmartKeyController.BluetoothDescription.UNSUPPORTED)
                }
            }
            .map(BluetoothDescriptionToIndicator)
    }

    fun getBluetoothDebugInfo() =
        smartKeyController.bluetoothDebugInfo

    fun getReportDebugInfo() =
        smartKeyController.reportDebugInfo

    fun getEnableSmartKey() = enableSmartKey

    // The drive screen's smart key actions: each runs the command and emits once it is sent.
    fun hornLight(): io.reactivex.Single<Irrelevant> = commandSingle(SmartKeyCommand.HORN_ON)

    fun turnOnLight(): io.reactivex.Single<Irrelevant> = commandSingle(SmartKeyCommand.HAZARD_ON)

    fun unlock(): io.reactivex.Single<Irrelevant> = commandSingle(SmartKeyCommand.UNLOCK_DOOR)

    fun lock(): io.reactivex.Single<Irrelevant> = commandSingle(SmartKeyCommand.LOCK_DOOR)

    /**
     * Callable wrapper: the return flow starts on subscription, and the Single emits as soon as
     * the flow is started, not when it finishes.
     */
    fun returnCar(): io.reactivex.Single<Irrelevant> = io.reactivex.Single.fromCallable { tryReturnCarRental(); Irrelevant }

    private fun commandSingle(smartKeyCommand: SmartKeyCommand) = io.reactivex.Single.fromCallable { command(smartKeyCommand); Irrelevant }

    /**
     * byClick = true marks the Bluetooth check as user initiated. refreshSmartKey uses the default
     * false.
     */
    fun unlockWithBluetooth() = onRequireBluetoothEnvironment(byClick = true)

    fun refreshSmartKey() = onRequireBluetoothEnvironment()

    fun requestCarOpen(rentalId: String, isReporting: Boolean) = command(SmartKeyCommand.OPEN_DOOR)

    fun confirmCarClosed(rentalId: String, interval: kr.mellevo.protocol.Interval, type: kr.mellevo.socarapp4.feature.reservation.modify.IntervalChangeType) = command(SmartKeyCommand.LOCK_DOOR)

    // The activated and the to-be-closed rental are read from the smart key store by this view
    // model itself, so the screen's values need no keeping here.
    fun setActivatedRentalId(rentalId: Optional<String>) = Unit

    fun setNeedCloseKey(rentalId: Optional<String>) = Unit

    /**
     * A merge, not a combine: each emission of either relay passes through as it comes, so the
     * latest value from either one is the current state.
     */
    fun getCommandState(): io.reactivex.Flowable<CommandState> {
        return io.reactivex.Flowable
            .merge(
                commandState.flowable(),
                returnCommandState.flowable()
            )
            .subscribeOnIo()
    }

    fun getBluetoothPopupTrigger() = bluetoothPopupTrigger

    fun getLoadingAnimationIndicator() = loadingAnimationIndicator

    fun getBottomSheetState() = bottomSheetState

    fun getBottomSheetSlideOffset() = bottomSheetSlideOffset

    /**
     * Example: while commanding the result is 1. Otherwise a slide offset of 1.4 gives 1, -0.2
     * gives 0 and 0.5 gives 0.5. distinctUntilChanged drops repeats.
     */
    fun getBackgroundDimOffset(): io.reactivex.Flowable<Float> {
        val isCommandingObservable = getCommandState().map { it == CommandState.COMMANDING }
        val dimRatioObservable = bottomSheetSlideOffset.flowable()
        return io.reactivex.rxkotlin.Flowables
            .combineLatest(
                isCommandingObservable,
                dimRatioObservable
            ) { x, y ->
                when {
                    x -> 1f
                    else -> y.coerceIn(0f..1f)
                }
            }
            .onBackpressureLatest()
            .distinctUntilChanged()
            .subscribeOnIo()
    }

    /**
     * Resolves the rental, takes a new task id from the store, and sends the task under the
     * controller's commandLocker. The COMMAND block is always lifted, on success and on error.
     */
    fun command(command: SmartKeyCommand) {
        val loadingSpec = LoadingSpec(RequestCodes.COMMAND)
        blockUi(true, loadingSpec)

        val iDontCareSingle = requireRentalId()
            .flatMap { rentalId ->
                drivePref
                    .get()
                    .getAndChangeSmartKeyTaskId()
                    .map { taskId ->
                        SmartKeyTask(taskId, rentalId, command, Long.elapsedMillis(), LogSmartKeyEventParams.LogSmartKeyEventType.APP)
                    }
            }

        // smart key commands run one at a time under the controller's command lock
        val commandSemaphore = smartKeyController.commandLocker
        // The lock guards store and ended, which decide who releases the permit. store is non-null
        // only while this call holds it. The inner doFinally (command done) and the outer
        // doFinally (chain ended or disposed) both release only when store is non-null and then
        // clear it, so the permit is released at most once.
        val lock = Any()
        var store: Any? = null
        var ended = false
        iDontCareSingle
            .flatMap { commandTask ->
                commandSemaphore.acquire()
                synchronized(lock) {
                    // If the chain already ended while acquire() was blocking, the permit is
                    // handed back at once, because neither doFinally would release it later.
                    if (ended) commandSemaphore.release() else store = commandTask
                }
                smartKeyController
                    .command(commandTask)
                    .doFinally {
                        synchronized(lock) {
                            if (store != null) {
                                store = null
                                commandSemaphore.release()
                            }
                        }
                    }
            }
            .doFinally {
                synchronized(lock) {
                    ended = true
                    if (store != null) {
                        store = null
                        commandSemaphore.release()
                    }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromPredicate {
                        // The block is lifted before the error is sorted. A missing rental is
                        // handled here, and any other error falls through to dialogErrorFunctions.
                        blockUi(false, loadingSpec)
                        when (it) {
                            is NotFoundRentalIdException -> {
                                sendSignal(NotFoundRentalSignal())
                                true
                            }
                            else -> false
                        }
                    }
                    .plus(dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                }
            )
    }

    /**
     * Order: report the car state, decide whether the Bluetooth nudge is needed (passed as
     * useValidLocationError), then fetch the return tasks. Failures are retried, and server return
     * conditions become signals. The UI block, returnCommandState and the animation are settled in
     * both outcomes.
     */
    fun tryReturnCarRental() {
        val loadingSpec = LoadingSpec(RequestCodes.TRY_RETURN_CAR)
        blockUi(true, loadingSpec)

        // The whole pipeline is resubscribed on retry, so the car state report and the nudge check
        // run again on each attempt.
        val obs = requireRentalId()
            .flatMap { rentalId ->
                smartKeyController
                    .reportCarState(rentalId)
                    .map {
                        rentalId
                    }
            }
            .flatMap { rentalId ->
                isNeededBluetoothReturnNudge().map { rentalId to it }
            }
            .flatMap { (rentalId, useValidLocationError) ->
                returnController
                    .getCarReturnTasks(GetCarReturnTasksParams(rentalId, useValidLocationError))
                    .map { result ->
                        rentalId to result.asOptional()
                    }
            }
            // retried at most RETRY_MAX_SAFE times, waiting WAIT_FOR_RETRY_RETURN between attempts
            .retryWhen { throwableFlow ->
                throwableFlow
                    .zipWith(io.reactivex.Flowable.range(0, RETRY_MAX_SAFE + 1))
                    .flatMap { (error, retryCount) ->
                        if (error is NotFoundRentalIdException || retryCount >= RETRY_MAX_SAFE ||
                            (error is Api2Exception &&
                                error.getExtra(ExtraKeys.RETURN_CONDITIONS, CarReturnConditions::class) != null)
                        ) {
                            // Retries stop at once for a missing rental or for an Api2Exception
                            // that carries return conditions, since those outcomes come out of the
                            // server's check itself. For example, with conditions present on the
                            // first failure, no wait happens. A plain network error waits 3000 ms
                            // and tries again, up to 20 retries.
                            io.reactivex.Flowable.error<Long>(error)
                        } else {
                            io.reactivex.Flowable.timer(WAIT_FOR_RETRY_RETURN, TimeUnit.MILLISECONDS)
                        }
                    }
            }
            .catchApi2ErrorFunctions(
                ErrorCode.RETURN_UNAVAILABLE,
                ErrorHandler.fromPredicate { it is Api2Exception }
            )
            .onCatchResumeNext { throwable ->
                require(throwable is Api2Exception)

                // The resume block expects an Api2Exception with RETURN_CONDITIONS. require and
                // requireNotNull throw otherwise.
                val carReturnConditions = requireNotNull(
                    throwable.getExtra(ExtraKeys.RETURN_CONDITIONS, CarReturnConditions::class)
                )
                // Example: if the VALID_TIME condition is invalid, ReadyToReturnFailException is
                // raised even when the nudge is still needed. The nudge is shown only when the
                // time is valid.
                val hasInvalidTime = carReturnConditions.conditions.any { condition ->
                    condition.type == CarReturnConditionType.VALID_TIME && !condition.valid
                }

                isNeededBluetoothReturnNudge()
                    .flatMap { isNeeded ->
                        if (isNeeded && !hasInvalidTime) {
                            io.reactivex.Single.error<Pair<String, Optional<GetCarReturnTasksResult>>>(
                                BluetoothReturnNudgeException()
                            )
                        } else {
                            io.reactivex.Single.error<Pair<String, Optional<GetCarReturnTasksResult>>>(
                                ReadyToReturnFailException(carReturnConditions)
                            )
                        }
                    }
            }
            .map<BaseViewModel.Signal> { (rentalId, carReturnTaskResult) ->
                if (carReturnTaskResult.isDefined) {
                    // A defined result carries the tasks for the return screen. An empty result is
                    // reported as RentalEndedSignal.
                    ReadyToReturnSignal(
                        rentalId = rentalId,
                        tasks = carReturnTaskResult.getOrThrow().tasks
                    )
                } else {
                    RentalEndedSignal()
                }
            }
            .subscribeOnIo()

        obs.untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromPredicate {
                        // Every failure lifts the block, marks the return as CANCEL and
                        // fast-forwards the animation before the error is sorted. The predicate
                        // returns true for the three errors it turns into signals. Other errors go
                        // on to api2ErrorFunctions and then to dialogErrorFunctions.
                        blockUi(false, loadingSpec)
                        returnCommandState.onNext(CommandState.CANCEL)
                        loadingAnimationIndicator.onNext(
                            SmartKeyAnimationSpec(
                                FAST_FORWARD_DURATION_MILLIS,
                                null,
                                null,
                                SmartKeyAnimationSpec.Mode.UPDATE
                            ).asOptional()
                        )
                        when (it) {
                            is NotFoundRentalIdException -> {
                                sendSignal(NotFoundRentalSignal())
                                true
                            }
                            is BluetoothReturnNudgeException -> {
                                sendSignal(BluetoothReturnNudgeSignal())
                                true
                            }
                            is ReadyToReturnFailException -> {
                                sendSignal(ReadyToReturnFailSignal(it.conditions))
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    loadingAnimationIndicator.onNext(
                        SmartKeyAnimationSpec(
                            FAST_FORWARD_DURATION_MILLIS,
                            null,
                            null,
                            SmartKeyAnimationSpec.Mode.UPDATE
                        ).asOptional()
                    )
                    returnCommandState.onNext(CommandState.COMPLETE)
                    sendSignal(it)
                }
            )
    }

    /**
     * The nudge is needed only when it was not shown for this rental and the Bluetooth indicator
     * is not CONNECT. Example: not shown with UNSUPPORT gives true, and not shown with CONNECT
     * gives false. If the indicator stream ends empty, UNSUPPORT is assumed.
     */
    private fun isNeededBluetoothReturnNudge(): io.reactivex.Single<Boolean> {
        val isNudgeNotShown = requireRentalId()
            .flatMap { rentalId ->
                drivePref
                    .get()
                    .isBluetoothReturnNudgeShown(rentalId)
            }
            .map { shown -> !shown }

        return io.reactivex.Single.zip(
            isNudgeNotShown,
            getBluetoothIndicator().first(BottomSheetSmartKey.BluetoothIndicator.UNSUPPORT)
        ) { notShown: Boolean, indicator: BottomSheetSmartKey.BluetoothIndicator ->
            notShown && indicator != BottomSheetSmartKey.BluetoothIndicator.CONNECT
        }
    }

    /**
     * Shares the LOADING_ANIMATION code, so false lifts the block that true set.
     */
    internal fun onCommanding(isCommanding: Boolean) {
        blockUi(
            isCommanding,
            LoadingSpec(
                RequestCodes.LOADING_ANIMATION,
                LoadingPriority.HIGH,
                loadingResource = LoadingResource.TRANSPARENT
            )
        )
    }

    /**
     * The requirement check is reduced to its first description, with UNSUPPORTED if the stream is
     * empty, and then mapped to an optional signal. Each of the three endings lifts the
     * REQUIRE_BLUETOOTH_ENVIRONMENT block.
     */
    fun onRequireBluetoothEnvironment(byClick: Boolean = false) {
        val loadingSpec = LoadingSpec(RequestCodes.REQUIRE_BLUETOOTH_ENVIRONMENT)
        blockUi(true, loadingSpec)

        smartKeyController
            .checkRequirement()
            .first(SmartKeyController.BluetoothDescription.UNSUPPORTED)
            // A description with no signal is filtered out, so the chain completes empty.
            // onComplete must then unblock the UI, because onSuccess does not run.
            .map(BluetoothStateMapper(byClick))
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // The block is lifted before the dialog handler reports the error.
                    blockUi(false, loadingSpec)
                }
                .plus(dialogErrorFunctions).onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }
            )
    }

    /**
     * Stores the nudge as shown, so isNeededBluetoothReturnNudge returns false for this rental
     * from now on. A missing rental becomes NotFoundRentalSignal, and other errors are only
     * logged.
     */
    fun onBluetoothReturnNudgeDismiss() {
        requireRentalId()
            .flatMap { rentalId ->
                drivePref
                    .get()
                    .setBluetoothReturnNudgeShown(rentalId, true)
                    .map {
                        rentalId
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromPredicate {
                        when (it) {
                            is NotFoundRentalIdException -> {
                                sendSignal(NotFoundRentalSignal())
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    .plus(logErrorFunctions).onError
            )
    }

    /**
     * Stores the popup as shown for the activated rental, so the popup chain in onCreate filters
     * it out from then on.
     */
    fun disableBluetoothPopup() {
        getActivatedSmartKeyRentalId()
            .first(Optional.none())
            .flatMap {
                drivePref
                    .get()
                    .setBluetoothPopupShown(it.getOrThrow(), true)
                    .map { _ -> it }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError
            )
    }

    /**
     * Builds one click event. Example: FULL with UNLOCK_DOOR, nearVehicle true and bluetoothState
     * null gives component "full", label "door_unlock", subCategory "enabled" and smartkeyStatus
     * null. States and commands that are not listed give null fields.
     */
    fun logSmartKeyClick(
        state: BottomSheetSmartKey.State,
        command: SmartKeyCommand,
        nearVehicle: Boolean? = null,
        bluetoothState: Boolean? = null
    ) {
        val smartkeyExposure = when (state) {
            BottomSheetSmartKey.State.FULL -> "full"
            BottomSheetSmartKey.State.SMALL -> "short"
            else -> null
        }

        val smartkeyCommand = when (command) {
            // Opening and unlocking are logged with the same label.
            SmartKeyCommand.OPEN_DOOR,
            SmartKeyCommand.UNLOCK_DOOR -> "door_unlock"
            SmartKeyCommand.LOCK_DOOR -> "door_lock"
            SmartKeyCommand.HAZARD_ON -> "light"
            SmartKeyCommand.HORN_ON -> "horn"
            else -> null
        }

        val nearVehicleStatus = when (nearVehicle) {
            true -> "enabled"
            false -> "disabled"
            else -> null
        }

        val smartkeyStatus = when (bluetoothState) {
            true -> "enabled"
            false -> "disabled"
            else -> null
        }

        AnalyticsEvent.Click(
            action = "smart_key_button",
            category = "smart_key",
            component = smartkeyExposure,
            label = smartkeyCommand,
            subCategory = nearVehicleStatus,
            smartkeyStatus = smartkeyStatus
        ).logAnalytics()
    }

    /**
     * The received state starts the animation in OVERWRITE mode, which lasts
     * ENOUGH_LOADING_DURATION. The loading and success texts come from the state's command and are
     * null when it has none.
     */
    internal fun toSmartKeyAnimationSpec(
        a: SmartKeyTaskState.ReceivedTaskState
    ): SmartKeyAnimationSpec {
        return SmartKeyAnimationSpec(
            SmartKeyDurations.ENOUGH_LOADING_DURATION,
            a.command?.getLoadingText(),
            a.command?.getSuccessText(),
            SmartKeyAnimationSpec.Mode.OVERWRITE
        )
    }

    /**
     * Same texts as the received state, but in UPDATE mode with the given length instead of the
     * fixed loading duration.
     */
    internal fun toSmartKeyAnimationSpec(
        b: SmartKeyTaskState.CushionTaskState,
        l: Long
    ): SmartKeyAnimationSpec {
        return SmartKeyAnimationSpec(
            l,
            b.command?.getLoadingText(),
            b.command?.getSuccessText(),
            SmartKeyAnimationSpec.Mode.UPDATE
        )
    }

    companion object {
        /**
         * The fast-forward animation length in ms, used by the timer in onCreate and by both
         * outcomes of tryReturnCarRental.
         */
        const val FAST_FORWARD_DURATION_MILLIS = 200L
        /**
         * Zipped with range(0, 21), so retry counts 0 to 19 wait and retry, and count 20 passes
         * the error on. That allows at most 20 waits of 3000 ms, which is 60 s in total.
         */
        const val RETRY_MAX_SAFE = 20
        val WAIT_FOR_RETRY_RETURN = TimeUnit.SECONDS.toMillis(3L)
        val TIMEOUT_DOOR_LOCK_MILLIS = TimeUnit.SECONDS.toMillis(24L)
    }
}
