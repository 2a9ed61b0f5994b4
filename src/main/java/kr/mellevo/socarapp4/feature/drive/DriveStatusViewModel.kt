/*
 * Backs the screen shown while a car rental is in progress. It reads the current rental record
 * from the smart key store as a stream and derives the task list, smart key and analytics streams
 * from it. User actions such as tapping a task, removing an additional driver, or opening the
 * cancel and detail pages become Signal objects passed to sendSignal for the screen to handle.
 * Calls that take time block the UI with a LoadingSpec keyed by LoadingKeys and unblock it on both
 * success and error. onInject must run before onCreate or any getter, because every controller and
 * preference here is a lateinit field filled by Dagger.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Intent
import android.net.Uri
import app.web.WebUrls
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import auth.error.ApiErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.device2.ContextSupplier
import app.device2.isPermissionGrantedPartialLocation
import jz.AppComponent
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import rx.single.Irrelevant
import ui.recycler.Item
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalTaskAction
import kr.mellevo.protocol.server.CarRentalTaskType
import kr.mellevo.protocol.server.Way
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.ReportCarWashController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.auth.identification.getPhoneNumbers
import kr.mellevo.socarapp4.feature.reservation.modify.IntervalChangeType
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import app.fileops.logDebug
import app.pref.AccountPreferences
import app.pref.DeveloperPreferences
import app.pref.SmartKeyStore
import app.relay.StateRelay
import app.relay.onNextOptionalIrrelevant
import rx.single.catchErrorFunctions
import rx.single.firstOrNone
import rx.single.flatFilter
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.onCatchResumeNext
import rx.single.onCatchReturn
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.unwrapOption
import rx.single.whenEnd
import rx.single.wrapOption
import mellevo.Mellevo.R
import app.device.DeviceInfo
import app.uri.emptyString

/**
 * Subscriptions started here end with the view model through untilLifecycle. The exception is
 * logEventClick, which uses untilProcess so the click log can finish after the screen closes.
 */
class DriveStatusViewModel : BaseViewModel() {

    companion object {
        const val PATH_EARLY = "/pull"
        const val PATH_EXTEND = "/extend"

        const val SCHEME_MELLEVO_V2 = "mellevo-v2"
        const val AUTHORITY_CAR_RENTAL = "car-rental"

        /**
         * These are query parameter names. Both interval values must be present, and each is
         * parsed with toLong.
         */
        const val KEY_RENTAL_ID = "carRentalId"
        const val KEY_INTERVAL_START = "intervalStart"
        const val KEY_INTERVAL_END = "intervalEnd"
    }

    @Inject lateinit var driveController: CurrentRentalController
    @Inject lateinit var locationController: LocationController
    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var reportCarWashController: ReportCarWashController
    @Inject lateinit var applicationController: ApplicationController

    /**
     * dagger.Lazy defers building each store until get() is first called, so every access below
     * goes through get().
     */
    @Inject lateinit var drivePref: dagger.Lazy<SmartKeyStore>
    @Inject lateinit var accountPref: dagger.Lazy<AccountPreferences>
    @Inject lateinit var developerPref: dagger.Lazy<DeveloperPreferences>
    /**
     * These are onError targets. runTask and removeAdditionalDriver chain them with plus after a
     * handler that clears their loading state.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Injects through a subcomponent that adds DriveErrorFunctionsModule for the given context
     * supplier. The fields above can only be used after this runs.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(DriveErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps a watch on the stored rental. A stable record without a carRental becomes
        // ParamNotFoundException through unwrapOption, and the predicate handler matches that
        // error. Other errors go to the log handler. onCatchResumeNext with repeatWhen(whenEnd)
        // then resubscribes, so one bad record does not end the watch. No onNext is given: the
        // subscription exists only for its error handling.
        observeCurrentRental()
            .filter { it.isStable }
            .wrapOption()
            .map { option -> option.map { it.carRental } }
            .unwrapOption(BaseViewModel.ParamNotFoundException())
            .catchErrorFunctions(
                errorFunctions = ErrorHandler.fromPredicate { error -> error is BaseViewModel.ParamNotFoundException }
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError)
        // For each change of rental identity from contentChanges, this reads one current record,
        // builds the items and passes them to logViewTaskList. End-location view events are
        // therefore logged once per content change, not on every refresh tick as taskList
        // rebuilds.
        contentChanges
            .flatMapMaybe { observeCurrentRental().firstElement().map { currentRental -> BuildItemHolders(currentRental) } }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { items -> logViewTaskList(items) }
            )
    }

    /**
     * Rebuilds the items whenever driveController.getRefreshTick() emits or the rental record
     * changes, at most once per 50 ms through throttleLatestMillis. Placeholders come first.
     * distinctUntilChanged relies on ItemHolder data class equality to drop rebuilds equal to the
     * previous list. Each access to this getter builds a new stream.
     */
    val taskList: Flowable<List<ItemHolder>>
        get() = Flowables.combineLatest(
            driveController.getRefreshTick().flowable(),
            observeCurrentRental()
        ) { _, currentRental -> currentRental }
            .throttleLatestMillis(50L)
            .map { currentRental -> BuildItemHolders(currentRental) }
            .startWith(
                listOf<ItemHolder>(
                    // placeholder items shown until the first rental data arrives
                    ItemHolder.CarInfo(rentSpec = RentSpecExpression()),
                    ItemHolder.TimePhase(phaseSpec = PhaseExpression()),
                    ItemHolder.Detail(rentalId = emptyString())
                )
            )
            .distinctUntilChanged()
            .subscribeOnIo()
            .onBackpressureLatest()

    /**
     * Emits once each time the carRental value changes, compared by equality after wrapping it in
     * Optional. A rental switching between present and absent also counts as a change.
     */
    val contentChanges: Flowable<Irrelevant>
        get() = observeCurrentRental()
            .map { it.carRental.asOptional() }
            .distinctUntilChanged()
            .mapIrrelevant()
            .subscribeOnIo()
            .onBackpressureLatest()

    /**
     * Holds the rental id whose smart key is active, or none, read directly from the store.
     */
    val activatedSmartKeyRentalId: Flowable<Optional<String>>
        get() = drivePref.get().getActivatedSmartKeyRentalId()

    /**
     * Emits the record's closeKeyRentalId only when it changes, with none when the field is null.
     */
    val needCloseKey: Flowable<Optional<String>>
        get() = observeCurrentRental()
            .map { it.closeKeyRentalId.asOptional() }
            .distinctUntilChanged()
            .subscribeOnIo()
            .onBackpressureLatest()

    /**
     * Unlike needCloseKey, this has no distinctUntilChanged, so every record update emits the log
     * data again even when it is unchanged.
     */
    val commonLog: Flowable<Optional<DriveCommonLog>>
        get() = observeCurrentRental()
            .map { it.driveCommonLog.asOptional() }
            .subscribeOnIo()
            .onBackpressureLatest()

    /**
     * Fires once for each new non-null rental id, gated through flatFilter by the developer
     * preference. For ids A, A, null, B, the preference is checked for A and for B only.
     */
    val smartKeyNotificationTrigger: Flowable<Irrelevant>
        get() = observeCurrentRental()
            .map { it.carRental?.id.asOptional() }
            .distinctUntilChanged()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatFilter { isAvailableSmartKeyNotification() }
            .mapIrrelevant()
            .subscribeOnIo()
            .onBackpressureLatest()

    private fun isAvailableSmartKeyNotification(): Single<Boolean> =
        developerPref.get().getEnableSmartKeyNotification()

    /**
     * Asks the location controller for a location only when at least partial location permission
     * is granted; otherwise it does nothing.
     */
    fun prepareLocation() {
        if (appContext.isPermissionGrantedPartialLocation()) {
            locationController.verifiableLocationTrigger.onNextOptionalIrrelevant()
        }
    }

    fun refresh() {
        driveController.forceRefresh()
    }

    /**
     * taskList rebuilds on each emission of driveController.getRefreshTick().
     */
    fun refreshTick() {
        driveController.refreshTick()
    }

    fun logout() {
        applicationController.signOut()
    }

    /**
     * Uses the first stored active smart key rental id. When there is none, the filter leaves the
     * Maybe empty, onComplete runs and no signal is sent.
     */
    fun moveToInteriorPhoto() {
        activatedSmartKeyRentalId
            .first(Optional.none())
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = { rentalId -> sendSignal(MoveToInteriorPhotoSignal(rentalId)) }
            )
    }

    /**
     * Shows the PRELOAD_TASK loading state and picks a Single of Signal by task type. On success
     * it unblocks and sends the signal. On error, the first handler in the chain unblocks before
     * the API and dialog handlers get the error.
     */
    fun runTask(task: TaskExpressionBase) {
        val loadingSpec = LoadingSpec(LoadingKeys.PRELOAD_TASK)
        blockUi(true, loadingSpec)
        val taskAction: CarRentalTaskAction? = task.action
        when (task.taskType) {
            CarRentalTaskType.START_AT,
            CarRentalTaskType.END_AT -> {
                val uri = Uri.parse(taskAction?.url.orEmpty())
                if (uri.scheme == SCHEME_MELLEVO_V2 && uri.authority == AUTHORITY_CAR_RENTAL) {
                    // The path picks the change type. Paths other than /pull and /extend leave
                    // type null.
                    val type = when (uri.path) {
                        PATH_EARLY -> IntervalChangeType.EARLY
                        PATH_EXTEND -> IntervalChangeType.EXTEND
                        else -> null
                    }
                    // The let block yields null unless the rental id, both interval values and a
                    // type are all present, and the elvis then falls back to TaskActionSignal. For
                    // example, /extend?carRentalId=7&intervalStart=100&intervalEnd=200 yields
                    // MoveToModifyActivity(7, Interval(100, 200), EXTEND), while the same URL
                    // without intervalEnd sends the action.
                    uri.getQueryParameter(KEY_RENTAL_ID)?.let { rentalId ->
                        val intervalStart = uri.getQueryParameter(KEY_INTERVAL_START)
                        val intervalEnd = uri.getQueryParameter(KEY_INTERVAL_END)
                        val interval = if (intervalStart != null && intervalEnd != null) {
                            Interval(intervalStart.toLong(), intervalEnd.toLong())
                        } else {
                            null
                        }
                        if (type != null && interval != null) {
                            Single.just<BaseViewModel.Signal>(
                                MoveToModifyActivity(
                                    rentalId = rentalId,
                                    interval = interval,
                                    type = type
                                )
                            )
                        } else {
                            null
                        }
                    } ?: Single.just<BaseViewModel.Signal>(TaskActionSignal(taskAction = taskAction))
                } else {
                    Single.just<BaseViewModel.Signal>(TaskActionSignal(taskAction = taskAction))
                }
            }
            // The reporting and reporting-disabled branches differ only in isReporting. Both take
            // the id from the first stored record through firstOrNone and getOrEmpty.
            CarRentalTaskType.CAR_REPORTING -> {
                observeRentalId().firstOrNone().map<BaseViewModel.Signal> { rentalId ->
                    MoveToReportActivity(rentalId = rentalId.getOrEmpty(), isReporting = true)
                }
            }
            CarRentalTaskType.CAR_REPORTING_DISABLE -> {
                observeRentalId().firstOrNone().map<BaseViewModel.Signal> { rentalId ->
                    MoveToReportActivity(rentalId = rentalId.getOrEmpty(), isReporting = false)
                }
            }
            CarRentalTaskType.CAR_WASH -> {
                // Looks up the wash certification for the rental. REQUESTED and REWARDED block the
                // task with their own message; any other state sends the action.
                observeRentalId().firstOrNone().flatMap { rentalId ->
                    reportCarWashController.getReportedCarWashCertification(rentalId.getOrEmpty())
                }.map<BaseViewModel.Signal> { carWashCertification ->
                    when (carWashCertification) {
                        ReportCarWashController.Certification.REQUESTED ->
                            TaskBlockSignal(appContext.getString(R.string.alert_carwash_status_complete))
                        ReportCarWashController.Certification.REWARDED ->
                            TaskBlockSignal(appContext.getString(R.string.alert_carwash_status_once))
                        else -> TaskActionSignal(taskAction = taskAction)
                    }
                }
            }
            CarRentalTaskType.CAR_INTERNAL_REPORTING -> {
                // Passes the action URL, which may be null, to the interior guide screen.
                Single.just<BaseViewModel.Signal>(MoveToInteriorGuideSignal(url = taskAction?.url))
            }
            CarRentalTaskType.UPDATE_END_LOCATION -> {
                // Logs the click as recommended before mapping to the signal. The disabled variant
                // below logs it as not recommended and sends the raw action.
                observeRentalId()
                    .firstOrNone()
                    .doOnSuccess { logClickUpdateEndLocationTask(true) }
                    .map<BaseViewModel.Signal> { rentalId -> MoveToUpdateEndLocationSignal(rentalId.getOrEmpty()) }
            }
            CarRentalTaskType.UPDATE_END_LOCATION_DISABLED -> {
                Single.just<BaseViewModel.Signal>(TaskActionSignal(taskAction = taskAction))
                    .doOnSuccess { logClickUpdateEndLocationTask(false) }
            }
            else -> {
                // Every other task type sends its action unchanged for the screen to handle.
                Single.just<BaseViewModel.Signal>(TaskActionSignal(taskAction = taskAction))
            }
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError { blockUi(false, loadingSpec) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = { signal ->
                    blockUi(false, loadingSpec)
                    sendSignal(signal)
                }
            )
    }

    fun removeAdditionalDriver(carRentalId: String) {
        val loadingSpec = LoadingSpec(LoadingKeys.REMOVE_ADDITIONAL_DRIVER)
        blockUi(true, loadingSpec)
        // On success this clears loading, sends the done signal and forces a refresh of the rental
        // data.
        userController.removeAdditionalDriver(carRentalId)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError { blockUi(false, loadingSpec) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(RemoveAdditionalDriverDoneSignal())
                    refresh()
                }
            )
    }

    /**
     * Compares the member's stored phone number with numbers read from the device. Nothing happens
     * when no member is stored, on an emulator, when the SIM block developer setting is off, or
     * when no device numbers are found. The server's needToBlock flag is fetched with API errors
     * turned into false. A block signal is sent only when the member number is missing from the
     * device numbers and the flag is true.
     */
    fun validatePhoneNumber() {
        val emulator = DeviceInfo.isEmulator()
        Maybes.zip(
            accountPref.get()
                .member
                .get()
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .map { member -> member.phoneNumber.orEmpty() },
            Maybe.fromCallable {
                // On an emulator the list is empty, so the isNotEmpty filter below ends the chain.
                if (emulator) emptyList() else appContext.getPhoneNumbers()
            }
        )
            .filter { developerPref.get().enableSimCardBlock }
            .filter { (_, simNumbers) -> simNumbers.isNotEmpty() }
            .flatMapSingleElement { (memberNumber, simNumbers) ->
                userController
                    .needToBlockPhoneNumberViolation()
                    .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                    .onCatchReturn { false }
                    .map { needToBlock -> Triple(memberNumber, simNumbers, needToBlock) }
            }
            .flatMapSingleElement { item ->
                if (item.first.isEmpty()) {
                    // An empty member number fails here. The next step fails any number with a
                    // non-digit character, so a stored 010-1234-5678 is rejected because of its
                    // hyphens. Both errors end at logErrorFunctions.
                    Single.error<Triple<String, List<String>, Boolean>>(MemberPhoneNumberFormatException(item.first))
                } else {
                    Single.just(item)
                }
            }
            .flatMapSingleElement { item ->
                if (!item.first.all { it.isDigit() }) {
                    Single.error<Triple<String, List<String>, Boolean>>(MemberPhoneNumberFormatException(item.first))
                } else {
                    Single.just(item)
                }
            }
            .flatMapSingleElement(CheckBlockPhoneNumber())
            .map { it as Triple<String, List<String>, Boolean> }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = { (memberNumber, simNumbers, needToBlock) ->
                    val violation = !simNumbers.contains(memberNumber)
                    logDebug("checkPhoneNumberValidation() memberNumber=$memberNumber", this)
                    logDebug("checkPhoneNumberValidation() simNumbers=$simNumbers", this)
                    logDebug("checkPhoneNumberValidation() violation=$violation", this)
                    if (violation && needToBlock) {
                        // Sent only for a mismatch that the server also wants blocked. The device
                        // numbers travel with the signal.
                        sendSignal(BlockPhoneNumberViolation(simNumbers))
                    }
                }
            )
    }

    /**
     * Both relays start holding none. Nothing in this class reads or writes them after creation.
     */
    @FieldOnly
    val schemeRequestLocationPermission =
        StateRelay.create<Optional<Boolean>>(Optional.none())

    @FieldOnly
    val schemeRemoveAdditionalDriverRentalId =
        StateRelay.create<Optional<String>>(Optional.none())

    /**
     * Every rental-derived stream in this class starts from this call.
     */
    private fun observeCurrentRental(): Flowable<CurrentRentalData> =
        drivePref.get().currentRentalDataV2.flowable()

    /**
     * Maps each record to its rental id, or none when there is no carRental.
     */
    private fun observeRentalId(): Flowable<Optional<String>> =
        observeCurrentRental().map { it.carRental?.id.asOptional() }

    fun logClickModifyIntervalButton(type: IntervalChangeType) {
        // EARLY logs pull_action_button. Any other type, including EXTEND, logs
        // extend_action_button.
        val componentName = if (type == IntervalChangeType.EARLY) "pull_action_button" else "extend_action_button"
        AnalyticsEvent.Click(
            componentName = componentName,
            pageName = "\uc6b4\ud589\ud654\uba74"
        ).logAnalytics()
    }

    /**
     * Takes the first common log and the first component category, each defaulting to none if its
     * stream completes empty, and logs the click with both. untilProcess lets the log finish after
     * the screen closes.
     */
    fun logEventClick(componentName: String) {
        val logComponentCategory = observeCurrentRental()
            .map { it.componentCategory.asOptional() }
            .subscribeOnIo()
            .onBackpressureLatest()
        Singles.zip(
            commonLog.first(Optional.none()),
            logComponentCategory.first(Optional.none())
        ).flatMap { (driveCommonLog, componentCategory) ->
            Singles.irrelevant {
                AnalyticsEvent.Click(
                    componentName = componentName,
                    componentCategory = componentCategory.getOrNull(),
                    reservationId = driveCommonLog.getOrNull()?.reservationId
                ).logAnalytics()
            }
        }.subscribeOnIo()
            .untilProcess()
            .subscribeBy(onError = logErrorFunctions.onError)
    }

    /**
     * Unlike the other log methods, this returns the Single, so logging is left to the caller's
     * subscription.
     */
    fun logEventView(pageName: String): Single<Irrelevant> =
        Singles.irrelevant {
            AnalyticsEvent.View(pageName = pageName).logAnalytics()
        }

    /**
     * Logs a view event for each main task that is an end-location task, passing whether it is the
     * enabled or disabled variant. Other items are ignored.
     */
    internal fun logViewTaskList(list: List<ItemHolder>) {
        Single.just(list)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { items ->
                    items.filterIsInstance<ItemHolder.MainTask>().forEach { item ->
                        when (item.mainTask.taskType) {
                            CarRentalTaskType.UPDATE_END_LOCATION -> logViewUpdateEndLocationTask(true)
                            CarRentalTaskType.UPDATE_END_LOCATION_DISABLED -> logViewUpdateEndLocationTask(false)
                            else -> Unit
                        }
                    }
                }
            )
    }

    internal fun logViewUpdateEndLocationTask(isRecommended: Boolean) {
        // The page type comes from the first stored record's Way. If the stream ends without a
        // record, the Maybe completes and nothing is logged.
        observeCurrentRental()
            .firstElement()
            .map { currentRental ->
                AnalyticsEvent.View(pageType = currentRental.way.toPageType(), isRecommended = isRecommended)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = { event -> event.logAnalytics() }
            )
    }

    private fun logClickUpdateEndLocationTask(isRecommended: Boolean) {
        // Works like logViewUpdateEndLocationTask but logs a click. It is called from runTask's
        // doOnSuccess.
        observeCurrentRental()
            .firstElement()
            .map { currentRental ->
                AnalyticsEvent.Click(pageType = currentRental.way.toPageType(), isRecommended = isRecommended)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = { event -> event.logAnalytics() }
            )
    }

    /**
     * Four Way values get their own page type; for example, ROUND gives z2z. UNKNOWN_WAY,
     * DELIVERY_REV and ONEWAY share unknown_page_type. The when has no else, so a new Way value
     * stops compilation until it is mapped here.
     */
    internal fun Way.toPageType(): String = when (this) {
        Way.ROUND -> "z2z"
        Way.DELIVERY_ROUND -> "d2d"
        Way.ZONE_ONEWAY -> "z2d_oneway"
        Way.DELIVERY_ONEWAY -> "d2d_oneway"
        Way.UNKNOWN_WAY,
        Way.DELIVERY_REV,
        Way.ONEWAY -> "unknown_page_type"
    }

    /**
     * Codes come from RequestCodeBase.next(). runTask uses PRELOAD_TASK and removeAdditionalDriver
     * uses REMOVE_ADDITIONAL_DRIVER, each for both its block and its unblock.
     */
    object LoadingKeys : RequestCodeBase() {
        val PRELOAD_TASK = next()
        val REMOVE_ADDITIONAL_DRIVER = next()
    }

    /**
     * runTask sends this to show the message instead of running the car wash task.
     */
    data class TaskBlockSignal(val message: String) : BaseViewModel.Signal

    /**
     * Carries the task's action unchanged, possibly null, for the screen to act on.
     */
    data class TaskActionSignal(
        val taskAction: CarRentalTaskAction?
    ) : BaseViewModel.Signal

    /**
     * Sent after removeAdditionalDriver succeeds, just before the refresh.
     */
    class RemoveAdditionalDriverDoneSignal : BaseViewModel.Signal

    data class MoveToReportActivity(val rentalId: String, val isReporting: Boolean) : BaseViewModel.Signal

    data class MoveToInteriorGuideSignal(val url: String?) : BaseViewModel.Signal

    data class MoveToInteriorPhotoSignal(val rentalId: String) : BaseViewModel.Signal

    data class MoveToUpdateEndLocationSignal(val rentalId: String) : BaseViewModel.Signal

    data class MoveToModifyActivity(
        val rentalId: String,
        val interval: Interval,
        val type: IntervalChangeType
    ) : BaseViewModel.Signal

    data class BlockPhoneNumberViolation(val foundNumbers: List<String>) : BaseViewModel.Signal

    /**
     * Kinds shown once match any other item of the same kind. Task items must also match on task
     * type through equalsSemantic.
     */
    sealed class ItemHolder : Item {

        data class CarInfo(
            val rentSpec: RentSpecExpression
        ) : ItemHolder() {

            override fun identityEquals(other: Item): Boolean = (other is CarInfo)
        }

        data class TimePhase(
            val phaseSpec: PhaseExpression
        ) : ItemHolder() {

            override fun identityEquals(other: Item): Boolean = (other is TimePhase)
        }

        /**
         * taskOrder is not part of identityEquals, so a task that moves keeps the same identity.
         */
        data class MainTask(
            val mainTask: TaskMainItemExpression,
            val taskOrder: Int
        ) : ItemHolder() {

            override fun identityEquals(other: Item): Boolean =
                other is MainTask && mainTask.equalsSemantic(other.mainTask.taskType)
        }

        data class SubTask(
            val subTask: TaskSubItemExpression,
            val taskOrder: Int
        ) : ItemHolder() {

            override fun identityEquals(other: Item): Boolean =
                other is SubTask && subTask.equalsSemantic(other.subTask.taskType)
        }

        data class Message(
            val message: String = emptyString()
        ) : ItemHolder() {

            override fun identityEquals(other: Item): Boolean = (other is Message)
        }

        data class Detail(
            val rentalId: String?
        ) : ItemHolder() {

            override fun identityEquals(other: Item): Boolean = (other is Detail)
        }

        data class Cancel(
            val rentalId: String?
        ) : ItemHolder() {

            override fun identityEquals(other: Item): Boolean = (other is Cancel)
        }
    }

    data class DriveCommonLog(
        val reservationId: Int?,
        val progress: String,
        val uuid: String
    ) {
        /** Logs the drive screen view with this rental's log fields. */
        fun logAnalytics() = AnalyticsEvent.View(pageName = "driving", reservation_id = reservationId?.toString(), uuid = uuid).logAnalytics()
    }

    /** The signals the drive screen subscribes to. */
    sealed interface Signal : BaseViewModel.Signal {
        data class SmartKeyListLoaded(val smartKeyList: List<SmartKeyCommand>) : Signal
        /**
         * cancelRental and openRentalDetail send this with an intent for the web view screen.
         */
        data class Navigate(val intent: Intent) : Signal
        class BluetoothSignal : Signal
        data class HideNotice(val intent: Intent) : Signal
        data class OpenManualDocument(val url: String) : Signal
        data class CarOpenRequest(val rentalId: String, val isReporting: Boolean) : Signal
        data class CarClosedConfirm(val rentalId: String, val interval: Interval, val type: IntervalChangeType) : Signal
        data class OpenSmartKeyGuidePage(val intent: Intent) : Signal
        data class OpenCallCenter(val intent: Intent) : Signal
        data class ShowPopUpInquiry(val message: String) : Signal
        data class OpenDrivingPointException(val url: String) : Signal
    }

    /** The smart key reported new return tasks for the rental; the list is loaded again. */
    fun updateTasks(rentalId: String, tasks: List<CarReturnTask>) = refresh()

    /**
     * Sends Navigate with a web view intent for the cancel page. A null id goes through orEmpty
     * before the URL is built.
     */
    fun cancelRental(rentalId: String?) = sendSignal(Signal.Navigate(webIntent(WebUrls.toRentalCancelUrl(rentalId.orEmpty()))))

    fun openRentalDetail(rentalId: String?) = sendSignal(Signal.Navigate(webIntent(WebUrls.toRentDetailUrl(rentalId.orEmpty()))))

    /**
     * Builds an intent for WebViewActivity from appContext, with the URL given as its start
     * arguments.
     */
    private fun webIntent(url: String) = Intent(appContext, WebViewActivity::class.java).putStartArgs(WebViewActivity.StartArgs(url))

    /**
     * Carries the rejected number. validatePhoneNumber raises it inside the chain, and it reaches
     * logErrorFunctions.
     */
    data class MemberPhoneNumberFormatException(val number: String?) :
        IllegalStateException()
}
