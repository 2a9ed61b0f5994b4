/*
 * An Android service (it overrides onStartCommand and onBind) that keeps a smart-key notification
 * up to date for the current rental and runs smart-key commands delivered to it by start intents.
 * onCreate wires five reactive chains that end with the service's lifecycle: one flags
 * long-running smart-key states, one logs once when notifications are turned off, one schedules an
 * alarm for a future rental start, one reloads the rental on triggers, and one rebuilds the
 * foreground notification. notificationTypes is the hub: it folds the controller's task state, the
 * rental store and the service's own StateRelays into one NotificationType. onStartCommand decodes
 * StartArgs and stores a command, stops the service, forces a data refresh or fires refreshRelay.
 * handleReceivedPendingTask and notifyError write back into those relays, so each state change
 * flows through notificationTypes into the notification.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import app.notification.NotificationChannel2
import com.squareup.moshi.JsonClass
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import errorhandling.ErrorHandler as ErrorFunctions
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.smartkey.RequireSmartKeyActivated
import app.smartkey.RunSmartKeyTask
import app.smartkey.AwaitStableSmartKeyTask
import app.smartkey.ClearSmartKeyFlagOnError
import app.smartkey.EmitSmartKeyFlag
import app.smartkey.ErrorFunctionsModule
import app.smartkey.RentalCarIdMapper
import app.smartkey.ExtractRentalStart
import app.smartkey.ExtractRentalStartOrNull
import app.smartkey.HasOptionalValue
import app.smartkey.IsFutureMillis
import app.smartkey.IsSmartKeyStable
import app.smartkey.IsTransientSmartKeyState
import app.smartkey.IsWithinUnlockWindow
import app.smartkey.LoadCurrentRental
import app.smartkey.NotificationDisabledLogger
import app.smartkey.NotificationEnabledCheck
import app.smartkey.DriveRefreshAction
import app.smartkey.ErrorNotificationHandler
import app.smartkey.RebaseMillis
import app.smartkey.RefreshDriveTick
import app.smartkey.RentalStartPastCheck
import app.smartkey.SmartKeyTimeoutFlag
import app.smartkey.SmartKeyTriggerFactory
import app.smartkey.UnwrapOptional
import app.smartkey.UnwrapOptionalItem
import app.smartkey.UpdateForegroundNotification
import app.smartkey.isRunning
import kr.mellevo.socarapp4.feature.drive.smartkey.AlarmScheduler
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationFlow
import kr.mellevo.socarapp4.feature.drive.smartkey.ErrorHandler as ShouldHandlePendingTaskError
import kr.mellevo.socarapp4.feature.drive.smartkey.UnlockPermissionPredicate
import kr.mellevo.socarapp4.feature.drive.smartkey.ReceivedTaskCommandFlow
import kr.mellevo.socarapp4.feature.drive.smartkey.ClearStateAction
import kotlin.reflect.jvm.jvmName
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.protocol.server.getSuccessNotificationMessageId
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.SmartKeyController
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder.NotificationType
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState.CancelledTaskState
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState.FailedTaskState
import dagger.Lazy
import app.config.AppEndpointConfig
import app.pref.SmartKeyStore
import app.state.RequestCodeBase2
import app.state.StartIntentKeys
import app.dialog.BaseApplication
import app.uri.emptyString
import app.uri.orElse
import rx.single.Irrelevant
import mellevo.Mellevo.R
import app.format.elapsedMillis
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.catchErrorFunctions
import rx.single.mapIrrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throwIf
import rx.single.unwrapOption
import rx.single.whenEnd
import app.executors.AppSchedulers
import jz.AppComponent
import app.recyclerview.animation.toastDebug
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SmartKeyNotificationService : BaseApplication() {

    companion object {
        /**
         * A URI with a custom scheme, authority and path, exposed on the companion object; this
         * class does not read it.
         */
        val locationPermissionUri = Uri.Builder()
            .scheme("mellevo-v2")
            .authority("smart-key")
            .path("location-permission")
            .build()

        /**
         * 5 seconds, or 5000 ms. notifyError keeps its message in errorMessageSubject for this
         * long before DriveRefreshAction runs.
         */
        internal val resultNotificationDelayMillis = 5.seconds.inWholeMilliseconds
        /**
         * 1000 ms. Notification types arriving faster than this are thinned to the latest before
         * each notification rebuild.
         */
        private val notificationThrottleMillis = 1.seconds.inWholeMilliseconds
        /**
         * 10 minutes, or 600000 ms.
         */
        internal val longDelayMillis = 10.minutes.inWholeMilliseconds
        /**
         * 1 minute, or 60000 ms.
         */
        internal val pollIntervalMillis = 1.minutes.inWholeMilliseconds
        /**
         * AppEndpointConfig.TIMEOUT.read is taken as seconds and converted, so a read value of 30
         * gives 30000 ms. Rental reload triggers that come closer together than this collapse to
         * the latest one.
         */
        private val dataSyncThrottleMillis = TimeUnit.SECONDS.toMillis(AppEndpointConfig.TIMEOUT.read)
        /**
         * 5 minutes, or 300000 ms.
         */
        internal val alarmDelayMillis = 5.minutes.inWholeMilliseconds
    }

    override fun onInject(appComponent: AppComponent) {
        // The module gets a lambda that returns this service, so the error functions it provides
        // can act on the service.
        appComponent.plus(ErrorFunctionsModule { this }).inject(this)
    }

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var driveController: CurrentRentalController

    @Inject
    lateinit var drivePref: Lazy<SmartKeyStore>

    @Inject
    lateinit var smartKeyController: SmartKeyController

    /**
     * This is assigned in onCreate, so it must not be read before onCreate has run.
     */
    internal lateinit var widgetBuilder: SmartKeyNotificationWidgetBuilder

    override fun onCreate() {
        super.onCreate()

        // The builder receives a supplier of the service and a reference to intentExtractor, not
        // the values themselves.
        widgetBuilder = SmartKeyNotificationWidgetBuilder({ this }, ::intentExtractor)

        // skipWhile ignores stable states only until the first state that is not stable. switchMap
        // then drops the inner SmartKeyTimeoutFlag stream of the previous transient state whenever
        // a new one arrives. If the chain completes, repeatWhen subscribes it again.
        smartKeyController.taskState
            .flowable()
            .skipWhile(IsSmartKeyStable)
            .distinctUntilChanged()
            .filter(IsTransientSmartKeyState)
            .switchMap(SmartKeyTimeoutFlag)
            .distinctUntilChanged()
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = EmitSmartKeyFlag(this),
                onError = ErrorFunctions.fromOnError(onError = ClearSmartKeyFlagOnError(this))
                    .plus(logErrorFunctions).onError
            )

        // take(1) sits after repeatWhen, so NotificationDisabledLogger runs at most once in the
        // life of this subscription, even though notificationTypes emits again on every state
        // change.
        notificationTypes()
            .mapIrrelevant()
            .filter(NotificationEnabledCheck(this))
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = NotificationDisabledLogger(this),
                onError = logErrorFunctions.onError
            )

        // Only rental start times that are present and still in the future after RebaseMillis
        // reach AlarmScheduler. distinctUntilChanged stops the same time from being scheduled
        // again each time the rental data is re-emitted.
        drivePref.get().currentRentalDataV2
            .flowable()
            .map(ExtractRentalStart)
            .filter(HasOptionalValue())
            .map(UnwrapOptionalItem)
            .map(RebaseMillis)
            .filter(IsFutureMillis)
            .distinctUntilChanged()
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = AlarmScheduler(this),
                onError = logErrorFunctions.onError
            )

        // Triggers from SmartKeyTriggerFactory and refreshRelay share one throttle. Each trigger
        // loads the rental, and RefreshDriveTick runs only for rentals that pass
        // IsWithinUnlockWindow.
        Flowable
            .merge(SmartKeyTriggerFactory.create(this), refreshRelay.flowable())
            .throttleLatestMillis(dataSyncThrottleMillis)
            .flatMapSingle(LoadCurrentRental(this))
            .map(ExtractRentalStartOrNull)
            .filter(IsWithinUnlockWindow())
            .map(UnwrapOptional)
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = RefreshDriveTick(this),
                onError = logErrorFunctions.onError
            )

        // switchMapSingle drops the notification build for an older type once a newer type
        // arrives. observeOn makes UpdateForegroundNotification run on the smartKeyNotification
        // scheduler.
        notificationTypes()
            .throttleLatestMillis(notificationThrottleMillis)
            .switchMapSingle(SmartKeyNotificationFlow(this))
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOn(AppSchedulers.smartKeyNotification())
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = UpdateForegroundNotification(this),
                onError = logErrorFunctions.onError
            )

        // The same bluetoothGuestId is passed to removeBluetoothGuest in onDestroy.
        smartKeyController.addBluetoothGuest(bluetoothGuestId)
    }

    override fun onDestroy() {
        // Undoes addBluetoothGuest from onCreate, so the car is no longer looked for on its behalf.
        smartKeyController.removeBluetoothGuest(bluetoothGuestId)
        super.onDestroy()
    }

    /**
     * A command with an id. It travels inside StartArgs, and Moshi generates its JSON adapter.
     */
    @JsonClass(generateAdapter = true)
    data class PendingSmartKeyTask(
        val id: String,
        val command: SmartKeyCommand
    )

    /**
     * Starts empty. The COMMAND branch of onStartCommand fills it, and handleReceivedPendingTask
     * empties it. notificationTypes ignores its value, but every emission still re-runs that
     * computation.
     */
    internal val pendingTaskSubject: StateRelay<Optional<ReceivedPendingSmartKeyTask>> = StateRelay.create(Optional.none())

    internal val context: Context get() = this

    /**
     * A random id is drawn for each service instance, so the add and remove calls match only each
     * other.
     */
    private val bluetoothGuestId = UUID.randomUUID().toString()

    /**
     * Set to true at the start of handleReceivedPendingTask.
     */
    internal val isProcessingSubject: StateRelay<Boolean> = StateRelay.create(false)

    /**
     * When it holds a value, notificationTypes shows it as a Message, unless a task is running or
     * a loading result takes precedence.
     */
    internal val errorMessageSubject: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * This flag only makes the success and failure branches of notificationTypes reachable. With
     * it false, a cancelled or failed state falls through to the later branches.
     */
    internal val isLoadingSubject: StateRelay<Boolean> = StateRelay.create(false)

    /**
     * onStartCommand's fallback branch pushes into this relay. It is one of the two sources merged
     * into the rental reload chain.
     */
    private val refreshRelay: EventRelay<Irrelevant> = EventRelay.create()

    /**
     * combineLatest emits nothing until all six sources have emitted at least once. After that,
     * the first matching branch wins. For example, if a task is running and an error message is
     * set, the result is Loading, because isRunning is checked first. The result is throttled to
     * one value per 50 ms.
     */
    fun notificationTypes(): Flowable<NotificationType> = Flowable
        .combineLatest(
            isSmartKeyAvailable(),
            errorMessageSubject.flowable(),
            smartKeyController.taskState.flowable(),
            drivePref.get().currentRentalLoading.flowable(),
            isLoadingSubject.flowable(),
            pendingTaskSubject.flowable()
        ) { smartKeyAvailable, errorMessage, taskState, dataSyncing, isLoading, _ ->

            when {
                // The success text comes from the command's message id. A null command or an id of
                // 0 gives no text, and the branch then uses emptyString() after a debug toast.
                isLoading && taskState is CancelledTaskState ->
                    taskState.command
                        ?.run {
                            getSuccessNotificationMessageId()
                                ?.takeIf { it != 0 }
                                ?.let { getString(it) }
                        }
                        .orElse {
                            "${taskState.command} Task 가 User Action 에 의한 것이 아니라면 숨기는 것이 좋아보입니다.".toastDebug()
                            emptyString()
                        }
                        .let(NotificationType::SuccessMessage)

                isLoading && taskState is FailedTaskState -> {
                    // An Api2Exception shows the server's returnMessage, or an empty string if
                    // that is null. A mock-location rejection has its own string, and every other
                    // failure shows a generic response-failure string.
                    when (val throwable = taskState.throwable) {
                        is Api2Exception -> throwable.returnMessage.orEmpty()
                        is SmartKeyController.LocationFromMockProviderException ->
                            getString(R.string.smartkey_unlock_rejection_fake_gps)
                        else -> getString(R.string.noti_widget_smartkey_response_fail)
                    }.let(NotificationType::ErrorMessage)
                }

                taskState.isRunning -> NotificationType.Loading

                // getOrElse supplies the retry_please text only if the defined Optional yields no
                // value of its own.
                errorMessage.isDefined -> errorMessage
                    .getOrElse(getString(R.string.retry_please))
                    .let(NotificationType::Message)

                // While the rental is syncing and no error or running task applies, the
                // notification shows Loading.
                dataSyncing -> NotificationType.Loading

                smartKeyAvailable -> NotificationType.Default

                else -> NotificationType.Disabled
            }
        }
        .throttleLatestMillis(50.milliseconds.inWholeMilliseconds)

    class BusySmartKeyControllerException : IllegalStateException()

    class SmartKeyDisabledException : IllegalStateException()

    /**
     * handleReceivedPendingTask raises this when UnlockPermissionPredicate holds.
     */
    class PermissionNotGrantedException : IllegalStateException()

    /**
     * smartKeyRentalId raises this when RentalCarIdMapper yields no id.
     */
    class SmartKeyRentalIdNotFoundException : IllegalStateException()

    /**
     * Yields true only when the rental is present and its smartKeyAvailable is true. A null rental
     * or a null flag gives false.
     */
    internal fun isSmartKeyAvailable(): Flowable<Boolean> = drivePref.get().currentRentalDataV2
        .flowable()
        .map { it.rental?.smartKeyAvailable == true }

    /**
     * KNOCK has no branch of its own in onStartCommand, so it reaches the fallback that fires
     * refreshRelay.
     */
    enum class Behavior {

        KNOCK,
        DATA_SYNC,
        COMMAND,
        TERMINATE;
    }

    /**
     * Decoded from the start intent under the key built in onStartCommand. pendingTask is used
     * only with COMMAND.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val behavior: Behavior,
        val pendingTask: PendingSmartKeyTask? = null
    ) : StartIntentKeys

    /**
     * receivedElapsedMillis is stamped from Long.elapsedMillis() when onStartCommand accepts the
     * task.
     */
    data class ReceivedPendingSmartKeyTask(
        val task: PendingSmartKeyTask,
        val receivedElapsedMillis: Long
    )

    /**
     * Two request codes, each drawn from next() in declaration order.
     */
    object RequestCode : RequestCodeBase2() {
        val DATA_SYNC_ALARM_1 = next()
        val DATA_SYNC_ALARM_2 = next()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent leaves args null, and that case ends in the fallback refresh. The extra's
        // key is the class's qualified name, or its jvmName if that is null, followed by
        // "<start-intent-args>".
        val args = intent
            ?.run {
                val kClass = StartArgs::class
                intentExtractor.extractStartIntent(
                    this,
                    (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                    kClass
                ) as StartArgs?
            }

        "${args?.behavior?.name} | ${args?.pendingTask?.command?.name}".toastDebug()

        when {
            // COMMAND without a pendingTask does not match here. It also skips the next two
            // branches and fires refreshRelay.
            args != null && args.behavior == Behavior.COMMAND && args.pendingTask != null -> {
                args.pendingTask
                    .let { ReceivedPendingSmartKeyTask(it, Long.elapsedMillis()) }
                    .asOptional()
                    .let(pendingTaskSubject::onNext)
            }

            // Cancels notification 262145, the same id that cancelNotification uses, and then
            // stops the service.
            args?.behavior == Behavior.TERMINATE -> NotificationManagerCompat
                .from(this)
                .cancel(262145)
                .also { stopSelf() }

            args?.behavior == Behavior.DATA_SYNC -> driveController.forceRefresh()

            else -> refreshRelay.onNextIrrelevant()
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are still pending.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported, so any bind attempt gets null.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    internal fun cancelNotification() {
        NotificationManagerCompat.from(this).cancel(262145)
    }

    internal fun stopSelfAndCancelNotification() {
        cancelNotification()
        stopSelf()
    }

    /**
     * The getter builds a new Single on each access. It reads only the first rental value and
     * fails with SmartKeyRentalIdNotFoundException when no id can be mapped.
     */
    internal val smartKeyRentalId: Single<String> get() = drivePref.get().currentRentalDataV2
        .first()
        .map(RentalCarIdMapper)
        .unwrapOption(SmartKeyRentalIdNotFoundException())
        .subscribeOnIo()

    /**
     * Judges only the first rental value, through RentalStartPastCheck.
     */
    internal fun isNotificationAllowedTime(): Single<Boolean> = drivePref.get().currentRentalDataV2
        .first()
        .map(RentalStartPastCheck)

    /**
     * Returns false only when the channel exists and its importance is IMPORTANCE_NONE. A missing
     * channel, as happens on API levels below 26 where the compat call returns null, counts as
     * enabled.
     */
    internal fun isSmartKeyNotificationEnable(): Boolean {
        val notificationChannel: NotificationChannel? = NotificationManagerCompat
            .from(this)
            .getNotificationChannel(NotificationChannel2.SMART_KEY.setting.id)
        return !(notificationChannel != null && notificationChannel.importance == NotificationManagerCompat.IMPORTANCE_NONE)
    }

    internal fun isMellevoNotificationEnable(): Boolean =
        NotificationManagerCompat.from(this).areNotificationsEnabled()

    /**
     * The relay is emptied before the work starts, so it no longer holds this task while the task
     * runs. The steps run strictly in order: run the task, wait for a stable state, require
     * activation, reject when UnlockPermissionPredicate holds, then run the command flow. Errors
     * go first through ShouldHandlePendingTaskError and then to the log.
     */
    internal fun handleReceivedPendingTask(receivedPendingSmartKeyTask: ReceivedPendingSmartKeyTask) {
        isProcessingSubject.onNext(true)
        pendingTaskSubject.onNext(Optional.none())
        Single.just(receivedPendingSmartKeyTask)
            .flatMap(RunSmartKeyTask(this))
            .flatMap(AwaitStableSmartKeyTask(this))
            .flatMap(RequireSmartKeyActivated(this))
            .throwIf(PermissionNotGrantedException(), UnlockPermissionPredicate(this))
            .flatMap(ReceivedTaskCommandFlow(this))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorFunctions.fromPredicate(ShouldHandlePendingTaskError(this))
                    .plus(logErrorFunctions).onError,
                onSuccess = ClearStateAction(this)
            )
    }

    // The message stays visible for resultNotificationDelayMillis before the timer fires.
    internal fun notifyError(message: String?) {
        // This value is what turns the notification into an error Message.
        errorMessageSubject.onNext(message.asOptional())
        // Once 5000 ms have passed, DriveRefreshAction runs. If the timer fails,
        // ErrorNotificationHandler and the log are called instead.
        Single.timer(resultNotificationDelayMillis, TimeUnit.MILLISECONDS)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorFunctions.fromOnError(onError = ErrorNotificationHandler(this))
                    .plus(logErrorFunctions).onError,
                onSuccess = DriveRefreshAction(this)
            )
    }

    /**
     * Arguments are positional. The event name is the seventh and the screen name "driving" is the
     * seventeenth.
     */
    internal fun logAppNotificationDisabled() {
        AnalyticsEvent.Click(
            null, null, null, null, null, null,
            "app_noti_no_seen_all",
            null, null, null, null, null, null, null, null, null,
            "driving"
        ).logAnalytics()
    }

    /**
     * The same positional layout as logAppNotificationDisabled, with only the event name changed.
     */
    internal fun logSmartKeyNotificationDisabled() {
        AnalyticsEvent.Click(
            null, null, null, null, null, null,
            "app_noti_no_seen_smartkey_widget",
            null, null, null, null, null, null, null, null, null,
            "driving"
        ).logAnalytics()
    }

    /**
     * OPEN_DOOR and UNLOCK_DOOR both log "door_unlock". Commands without a mapping log nothing.
     * The button value goes in the tenth argument and the screen name in the seventeenth.
     */
    internal fun logClicks(receivedPendingSmartKeyTask: ReceivedPendingSmartKeyTask) {
        val buttonValue = when (receivedPendingSmartKeyTask.task.command) {
            SmartKeyCommand.OPEN_DOOR, SmartKeyCommand.UNLOCK_DOOR -> "door_unlock"
            SmartKeyCommand.LOCK_DOOR -> "door_lock"
            SmartKeyCommand.HAZARD_ON -> "light"
            SmartKeyCommand.HORN_ON -> "horn"
            else -> null
        }
        if (buttonValue != null) {
            AnalyticsEvent.Click(
                null, null, null, null, null, null,
                "smart_key_button",
                null, null,
                buttonValue,
                null, null, null, null, null, null,
                "smart_key_widget"
            ).logAnalytics()
        }
    }
}
