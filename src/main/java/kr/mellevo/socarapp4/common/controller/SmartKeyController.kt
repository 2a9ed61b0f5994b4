/*
 * Keeps a smart-key rental ready for Bluetooth use and sends door, hazard and horn commands to the
 * car, over Bluetooth first and through the server when that fails. The init stream joins the
 * current rental id with guest changes. While a guest is registered, updateSync checks the token,
 * syncs the time, loads the car spec and reports the car state, then records the id in rentalIds.
 * With no guest or no smart-key rental, it clears them instead. command() moves taskState from
 * Received to Completed or Failed, then fires guestChanges so the sync runs again. rentalIds and
 * bluetoothGuests are shared between the stream and callers and are only touched inside
 * synchronized(lock).
 */
package kr.mellevo.socarapp4.common.controller

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.api.SmartKeyApi
import auth.error.ApiErrorHandler
import com.polidea.rxandroidble2.RxBleClient
import app.recyclerview.animation.toastDebug
import app.lifecycle7.untilProcess
import errorhandling.ErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.BluetoothController
import kr.mellevo.bluetooth.BluetoothHostSupport
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.bluetooth.model.BluetoothActionOnReadyException
import com.polidea.rxandroidble2.RxBleConnection
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toStringValue
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateParams
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState
import app.resources.DebugErrorHandler
import app.fileops.logWarn
import app.pref.SmartKeyStore
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import io.reactivex.Flowable
import io.reactivex.Single
import rx.single.*
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import rx.single.Irrelevant
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Each collaborator is a dagger Lazy fetched with get() where it is used, but drivePref and both
 * error handlers are already fetched while init runs.
 */
class SmartKeyController(
    private val appContext: Context,
    private val drivePref: Lazy<SmartKeyStore>,
    internal val driveResourceController: Lazy<BluetoothSmartKeyController>,
    internal val bluetoothController: Lazy<BluetoothController>,
    internal val locationController: Lazy<LocationController>,
    internal val smartKeyService: Lazy<SmartKeyApi>,
    internal val timeSyncController: Lazy<TimeSyncController>,
    private val api2ErrorFunctions: Lazy<ApiErrorHandler>,
    internal val logErrorFunctions: Lazy<DebugErrorHandler>,
) {

    /**
     * command fails with this when the task id read from the store equals the new task's id; the
     * final handler in command swallows it without publishing a Failed state.
     */
    class IllegalSmartKeyTaskIdException : IllegalArgumentException()

    /**
     * In command, errors of this type skip the error log both on the Bluetooth path and in the
     * final handler, yet still produce a FailedTaskState.
     */
    class LocationFromMockProviderException : IllegalStateException()

    /**
     * getBluetoothDescription uses CONNECT whenever the combined client and connection state
     * yields no description.
     */
    enum class BluetoothDescription {
        UNSUPPORTED, // SmartKey를 지원하지 않는 차량인 경우.
        BLUETOOTH_NOT_AVAILABLE, // Bluetooth 자체를 지원하지 않는 step
        BLUETOOTH_NOT_ENABLE, // Bluetooth가 켜져 있지 않는 step
        PERMISSION_NOT_GRANTED, // Bluetooth permission이 필요함
        LOCATION_SERVICE_NOT_ENABLE, // 위치서비스가 켜져 있지 않는 step
        DISCONNECT, // BLE 연결이 끊어진 상태
        CONNECT, // BLE 연결이 완료된 상태
    }

    companion object {
        /**
         * 3 seconds, i.e. 3000 ms, the time limit applied to the whole reportCarState chain.
         */
        val COMMAND_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3)
    }

    /**
     * Guards rentalIds and bluetoothGuests, which are read from the init stream on an io thread
     * and changed by callers and by command.
     */
    internal val lock = Any()
    /**
     * Ids whose preparation in updateSync has finished; a later pass for such an id skips token,
     * time sync and spec loading and only reports the car state.
     */
    internal val rentalIds = mutableSetOf<String>()
    /**
     * Being a set, registering one uuid twice and removing it once leaves it unregistered.
     */
    internal val bluetoothGuests = mutableSetOf<String>()
    /**
     * Each emission carries no data but makes combineLatest re-emit the latest rental id, so the
     * guest filter and updateSync run again.
     */
    private val guestChanges = StateRelay.create(Irrelevant)

    /**
     * Starts empty.
     */
    val reportDebugInfo = StateRelay.create(Optional.none<ReportBluetoothCarStateParams>())

    /**
     * Starts idle; command publishes Received, then Completed or Failed for each task it does not
     * reject as a repeat.
     */
    val taskState = StateRelay.create<SmartKeyTaskState>(SmartKeyTaskState.IdleTaskState())

    val commandLocker = Semaphore(1, true)

    /**
     * The rental id is present only when the current rental has smartKeyAvailable true, and the
     * map below also empties it while no guest is registered, so updateSync gets null in either
     * case.
     */
    init {
        // switchMapSingle drops an unfinished pass when a new id arrives. An Api2Exception from a
        // pass ends that pass with Irrelevant, so the stream keeps running. repeatWhen
        // resubscribes if the stream ends, and untilProcess ties its lifetime to the process.
        Flowables.combineLatest(
            drivePref.get().currentRentalDataV2.flowable()
                .map { data ->
                    data.rental?.carRental?.id.asOptional().filter { data.rental?.smartKeyAvailable == true }
                },
            guestChanges.flowable(),
        ) { rentalId, _ -> rentalId }
            .map { rentalId ->
                synchronized(lock) {
                    // Empty unless a guest (the drive screen, the notification service) is
                    // registered. updateSync then receives null and clears rentalIds and specs.
                    rentalId.filter { bluetoothGuests.isNotEmpty() }
                }
            }
            .switchMapSingle { rentalId ->
                updateSync(rentalId.getOrNull())
                    .mapIrrelevant()
                    .catchErrorFunctions(
                        errorFunctions = ErrorHandler.fromPredicate { throwable ->
                            throwable is Api2Exception
                        }
                    )
                    .onCatchReturnItem(Irrelevant)
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions.get())
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.get().onError,
            )
    }

    /**
     * The first guest added while a smart-key rental is current starts preparation for that
     * rental. The tick is sent after the lock is released.
     */
    fun addBluetoothGuest(uuid: String) {
        synchronized(lock) {
            bluetoothGuests.add(uuid)
        }
        guestChanges.onNextIrrelevant() // notify the rental id stream again.
    }

    fun getAppContext(): Context {
        return appContext
    }

    val bluetoothDebugInfo: StateRelay<Optional<BluetoothHostSupport.DebugInfo>>?
        get() = bluetoothController.get().debugInfo

    /**
     * Each smart-key state change for carRentalId reads the current rental once. A rental without
     * smart key gives UNSUPPORTED. Otherwise the spec is prepared and the client and connection
     * states are combined, and a state without a description maps to CONNECT. switchMap drops the
     * previous watch on each change, and any error, inner or outer, gives UNSUPPORTED.
     */
    fun getBluetoothDescription(
        carRentalId: String
    ): Flowable<BluetoothDescription> {
        // `스마트키 사용` 옵션이 enable 상태에서만 bluetooth 관련 요소들에 대한 감지를 해야함.
        return drivePref.get()
            .smartKeyStateChanges(carRentalId)
            .flatMapSingle {
                // Availability comes from the current rental data, not from a lookup by
                // carRentalId.
                drivePref
                    .get()
                    .currentRentalDataV2
                    .get()
                    .map { rental ->
                        val rentalData = rental.rental
                        // A missing rental counts as not available.
                        rentalData?.smartKeyAvailable ?: false
                    }
            }
            .switchMap { smartKeyAvailable ->
                if (!smartKeyAvailable) {
                    // 옵션 disable 상태이기 때문에 UNSUPPORTED 리턴.
                    Flowable.just(BluetoothDescription.UNSUPPORTED)
                } else {
                    // `스마트키 사용` 옵션 enable 상태이므로 bluetooth 관련 요소들에 대한 감지 진행.
                    driveResourceController.get().prepareBluetoothRequest(carRentalId)
                        .flatMapPublisher { spec -> CombineBluetoothStates(this).invoke(spec) }
                        .map { state -> state.description.getOrNull() ?: BluetoothDescription.CONNECT }
                        .onErrorReturnItem(BluetoothDescription.UNSUPPORTED)
                }
            }.onErrorReturnItem(BluetoothDescription.UNSUPPORTED)
    }

    /**
     * Removing the last guest makes the init stream pass null to updateSync, which clears the
     * prepared state.
     */
    fun removeBluetoothGuest(uuid: String) {
        synchronized(lock) {
            bluetoothGuests.remove(uuid)
        }
        guestChanges.onNextIrrelevant() // notify the rental id stream again.
    }

    /**
     * Emits the local client state's description, dropping states that have none, and passes at
     * most one value per 50 ms window, keeping the latest one.
     */
    fun checkRequirement(): Flowable<BluetoothDescription> {
        return bluetoothController.get().let {
            it.localState.flowable()
                .map { state -> state.description }
                .onBackpressureLatest()
                .filter { bluetoothDescription ->
                    bluetoothDescription.getOrNull() != null
                }
                .map { bluetoothDescription ->
                    bluetoothDescription.getOrThrow()
                }
        }.throttleLatestMillis(50)
    }

    /**
     * @param task 명령할 task.
     */
    internal fun command(task: SmartKeyTask): Single<Irrelevant> {
        // The id read from the store is compared with task.id; a match ends the chain with
        // IllegalSmartKeyTaskIdException, so a repeated task is not sent twice.
        return drivePref.get()
            .getAndChangeSmartKeyTaskId()
            .throwIf(IllegalSmartKeyTaskIdException()) { previousTaskId ->
                previousTaskId == task.id
            }
            .flatMap {
                Singles.irrelevant {
                    // Received is published before the token check, so observers see it even when
                    // a later step fails.
                    taskState.onNext(SmartKeyTaskState.ReceivedTaskState(task))
                }
            }
            .flatMap { item ->
                assureBeforeCommand(task.rentalId).map {
                    // A token failure skips Bluetooth entirely and falls through to the server
                    // path below.
                    item
                }
            }
            .flatMap { item ->
                Singles
                    .irrelevant {
                        logBluetoothCommand(task.command, "request", null)
                    }
                    .map { item }
            }
            .flatMap {

                // Only these five commands go over Bluetooth; any other fails with
                // unknown_smart_key, which then reaches the server fallback like any Bluetooth
                // error.
                when (task.command) {
                    SmartKeyCommand.UNLOCK_DOOR,
                    SmartKeyCommand.OPEN_DOOR,
                    SmartKeyCommand.LOCK_DOOR,
                    SmartKeyCommand.HAZARD_ON,
                    SmartKeyCommand.HORN_ON, -> {
                        commandByBluetooth(task)
                    }
                    else -> {
                        val error = Single.error<Long>(IllegalStateException("unknown_smart_key"))
                        "unknown_smart_key".toastDebug()
                        error
                    }
                }
            }
            .flatMap { timeMillis ->
                Singles
                    .irrelevant {
                        logBluetoothCommand(task.command, "bluetooth", null)
                    }
                    .map {
                        timeMillis
                    }
            }
            .flatMap { timeMillis ->
                Singles
                    .irrelevant {
                        synchronized(lock) {
                            // Dropping the id after a Bluetooth success makes the next sync pass,
                            // fired after completion, redo the token check, time sync and spec
                            // load for this rental.
                            rentalIds.remove(task.rentalId)
                        }
                    }.map { timeMillis }
            }
            .catchErrorFunctions(
                errorFunctions = ErrorHandler.fromPredicate { throwable ->
                    logBluetoothCommand(task.command, "fallback", throwable.message)
                    // The predicate logs a fallback event for every error and returns true. The
                    // next handler logs any error that is not a mock-location error, then
                    // commandByServer is tried. If the server also fails, Completed is skipped.
                    true
                },
            )
            .catchErrorFunctions(
                { throwable -> throwable !is LocationFromMockProviderException },
                logErrorFunctions.get(),
            ).onCatchResumeNext { commandByServer(task) }
            .flatMap { timeMillis ->
                Singles
                    .irrelevant {
                        // Reached after either a Bluetooth or a server success.
                        taskState.onNext(SmartKeyTaskState.CompletedTaskState(task))
                    }.map { timeMillis }
            }
            .flatMap { timeMillis ->
                if (timeMillis < 0) {
                    // Both paths yield a wall-clock time in milliseconds; only a negative value
                    // fails here.
                    Single.error(IllegalStateException("invalid_command_time"))
                } else {
                    Single.just(timeMillis)
                }
            }
            .flatMap { timeMillis ->
                Singles
                    .irrelevant {
                        // Re-runs the sync. After a Bluetooth success the id was removed, so the
                        // pass fully prepares it again. After a server success the id may still be
                        // recorded, and then only the car state is reported.
                        guestChanges.onNextIrrelevant()
                    }.map { timeMillis }
            }
            .mapIrrelevant()
            .catchErrorFunctions(
                errorFunctions = ErrorHandler.fromPredicate { throwable ->
                    if (throwable !is IllegalSmartKeyTaskIdException) {
                        // Every failure except a repeated task id is published as Failed.
                        taskState.onNext(SmartKeyTaskState.FailedTaskState(task, throwable))
                        when (throwable) {
                            is LocationFromMockProviderException -> {
                                // ignore for error report.
                            }

                            is Api2Exception -> {
                                // ignore for error report.
                            }

                            else -> {
                                // Only errors other than mock-location and Api2Exception reach the
                                // error log.
                                logErrorFunctions.get().onError.invoke(throwable)
                            }
                        }
                    }
                    true
                },
            )
            .onCatchResumeNext {
                // Every error ends as Irrelevant, so the returned Single succeeds even when the
                // command failed; the outcome is only visible through taskState.
                Singles.irrelevant()
            }
            .subscribeOnIo()
    }

    /**
     * Pairs the device with a pin and zips it with the user location; a location error becomes an
     * empty location. The report is then sent and the sync time updated. The chain is limited to
     * COMMAND_TIMEOUT_MILLIS, and any error is logged as a warning and turned into Irrelevant, so
     * callers never see it fail.
     */
    fun reportCarState(
        rentalId: String,
        bluetoothDevicePin: String? = null,
    ): Single<Irrelevant> =
        Singles.zip(
            driveResourceController.get()
                .prepareBluetoothReportCarState(rentalId)
                .flatMap { (bluetoothDevice, actionSpecs, gattClient) ->
                    if (bluetoothDevicePin != null) {
                        // A pin from the caller skips the Bluetooth read entirely.
                        Single.just(bluetoothDevice to bluetoothDevicePin)
                    } else {
                        // Otherwise the report actions are sent over Bluetooth, and the timing
                        // message returned is used as the pong value.
                        bluetoothController.get().request(actionSpecs, gattClient)
                            .map { (_, timing) -> bluetoothDevice to timing.message }
                            .onErrorResumeNext(io.reactivex.functions.Function<Throwable, Single<Pair<kr.mellevo.protocol.server.bluetooth.BluetoothDevice, String>>> {
                                // An error wrapped as BluetoothActionOnReadyException is replaced
                                // by its cause; others pass unchanged.
                                it.unwrapBluetoothActionError()
                            })
                    }
                },
            locationController.get().userLocationCurrent.onErrorReturnItem(Optional.none()),
        ) { (bluetoothDevice, bluetoothDevicePassword), userLocationOptional ->
            ReportBluetoothCarStateParams(
                pong = bluetoothDevicePassword.toStringValue(),
                carRentalId = rentalId,
                location = userLocationOptional.getOrNull()?.toLocation(),
                device = bluetoothDevice,
            )
        }.flatMap { params ->
            smartKeyService.get().reportBluetoothCarState(
                params = params,
            ).flatMap { reportId ->
                timeSyncController.get().updateSyncTime()
                    .toSingleDefault(reportId)
            }.map {
                // The report id is only used to order the time sync; params are passed on and
                // later reduced to Irrelevant.
                params
            }
        }
            .mapIrrelevant()
            .timeoutMillis(COMMAND_TIMEOUT_MILLIS)
            .catchErrorFunctions(
                errorFunctions = ErrorHandler.fromOnError(
                    true,
                ) {
                    // Logs the error as a warning; the returned true lets onCatchReturnItem end
                    // the chain with Irrelevant.
                    it.logWarn(this)
                },
            )
            .onCatchReturnItem(Irrelevant)
            .subscribeOnIo()

    private fun assureBeforeCommand(rentalId: String) =
        driveResourceController.get().assureToken(rentalId)

    /**
     * Prepares the command request, then reads the first local client state. Only READY lets the
     * request go out; its result or error is passed to SmartKeyPoolResultHandler. On success the
     * Single yields the current wall-clock time.
     */
    private fun commandByBluetooth(task: SmartKeyTask): Single<Long> {
        return driveResourceController.get().prepareBluetoothRequestCommand(task.rentalId, task.command)
            .flatMap { request ->
                // stop here when the bluetooth client cannot run the command
                bluetoothController.get().localState.first().flatMap { clientState ->
                if (clientState != RxBleClient.State.READY) {
                    // Logs the state's logging form as the reason, e.g. BLUETOOTH_NOT_ENABLED is
                    // logged as "disabled".
                    logBluetoothCommand(task.command, "bluetooth_failure", clientState.toLoggingString())
                    Single.error(IllegalStateException(clientState.toLoggingString()))
                } else {
                    Single.just(request)
                }
                }
            }
            .flatMap { (device, spec, command, marker) ->
                bluetoothController.get().request(spec, marker)
                    .doOnEvent { result, error -> SmartKeyPoolResultHandler(this, task, device, command).invoke(result, error) }
            }
            .map { System.currentTimeMillis() }
            .doOnSuccess { "commandByBluetooth ${task.command}".toastDebug() }
    }

    /**
     * Fetches a location through SmartKeyLocationFetcher and sends the command with it. The
     * request and response times are stamped, and the sync time is updated after a response.
     * Success or failure is logged with the elapsed time. Success yields the current wall-clock
     * time.
     */
    private fun commandByServer(task: SmartKeyTask): Single<Long> {
        // Captured by the lambdas below, so one returned Single shares these stamps across
        // subscriptions.
        var requestedAt: Long? = null
        var respondedAt: Long? = null
        return Singles.irrelevant()
            .flatMap(SmartKeyLocationFetcher(kotlin.jvm.internal.Ref.ObjectRef(), this, task))
            .flatMap { location ->
                requestedAt = System.currentTimeMillis()
                // A missing location is sent as null.
                driveResourceController.get().serverCommand(task, location.getOrNull())
            }
            .flatMap { response ->
                respondedAt = System.currentTimeMillis()
                // The sync time is updated only after a response, so a failed request skips it.
                timeSyncController.get().updateSyncTime().toSingleDefault(response)
            }
            .doOnEvent { _, error ->
                val elapsed = (respondedAt ?: requestedAt ?: 0L) - (requestedAt ?: 0L)
                logBluetoothCommand(
                    task.command,
                    if (error == null) "server" else "server_failure",
                    elapsed.toString(),
                )
            }
            .map { _ -> Optional.none<Long>() } // SmartKeyResult carries no timestamp
            .map { timestamp -> timestamp.map { TimeUnit.SECONDS.toMillis(it) } }
            .map { timeMillis -> timeMillis.getOrNull() ?: System.currentTimeMillis() }
            .doOnSuccess { "commandByServer ${task.command}".toastDebug() }
    }

    /**
     * Bluetooth and GPS state are read when the event is logged, not when the command started.
     */
    internal fun logBluetoothCommand(command: SmartKeyCommand, result: String?, reason: String?) {
        // A device without a default adapter is logged as disabled.
        val bluetoothEnabled = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        val locationManager = ContextCompat.getSystemService(appContext, LocationManager::class.java)
        val gpsEnabled = try {
            // An exception from the provider check is logged as GPS disabled.
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        } catch (e: Exception) {
            false
        }
        // UNLOCK_DOOR and OPEN_DOOR both log as "unlock"; any other command is logged with a null
        // name.
        val commandName = when (command) {
            SmartKeyCommand.UNLOCK_DOOR,
            SmartKeyCommand.OPEN_DOOR, -> "unlock"
            SmartKeyCommand.LOCK_DOOR -> "lock"
            SmartKeyCommand.HAZARD_ON -> "hazard"
            SmartKeyCommand.HORN_ON -> "horn"
            else -> null
        }
        AnalyticsEvent.SmartKeyCommand(
            command = commandName,
            result = result,
            bluetooth = if (bluetoothEnabled) "enabled" else "disabled",
            gps = if (gpsEnabled) "enabled" else "disabled",
            reason = reason,
        ).logAnalytics()
    }

    /**
     * A null state maps to command_disallow; both location-services-off and Bluetooth-off map to
     * "disabled".
     */
    private fun RxBleClient.State?.toLoggingString(): String = when (this) {
        null -> "command_disallow"
        RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> "ble_not_supported"
        RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> "permission_not_granted"
        RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED,
        RxBleClient.State.BLUETOOTH_NOT_ENABLED, -> "disabled"
        RxBleClient.State.READY -> "enabled"
    }

    /** The client state's description, as StateToOptionalBluetoothDescription gives it. */
    private val RxBleClient.State.description: Optional<BluetoothDescription>
        get() = StateToOptionalBluetoothDescription(this)

    /** The client and connection states' description, as StateToBluetoothDescription gives it. */
    private val Pair<RxBleClient.State, RxBleConnection.RxBleConnectionState>.description: Optional<BluetoothDescription>
        get() = StateToBluetoothDescription(this).asOptional()

    /** A request that failed after the client was ready fails with the error behind it. */
    private fun <T : Any> Throwable.unwrapBluetoothActionError(): Single<T> =
        Single.error((this as? BluetoothActionOnReadyException)?.cause ?: this)

    /**
     * Null clears through SmartKeyRentalClearer. For an id, each of the three preparation steps
     * runs only if the id is not yet in rentalIds, checked separately under the lock.
     * reportCarState always runs, and the id is recorded last. E.g. the first pass for an id runs
     * token, time, spec and report, then adds it; the next pass runs only the report.
     */
    private fun updateSync(rentalId: String?): Single<Irrelevant> =
        if (rentalId == null) {
            Singles.irrelevant(SmartKeyRentalClearer(this))
        } else {
            Single.just(rentalId)
                .flatMap { id ->
                    if (synchronized(lock) { id !in rentalIds }) {
                        assureBeforeCommand(id).map { id }
                    } else {
                        Single.just(id)
                    }
                }
                .flatMap { id ->
                    if (synchronized(lock) { id !in rentalIds }) {
                        timeSyncController.get().updateSyncTime().toSingleDefault(id)
                    } else {
                        Single.just(id)
                    }
                }
                .flatMap { id ->
                    // The rental's car spec goes to the Bluetooth host, which scans for it.
                    if (synchronized(lock) { id !in rentalIds }) {
                        Single.wrap(BluetoothSpecLoader(this).invoke(id)).flatMap(SmartKeyItemResolver(this, id)).map { id }
                    } else {
                        Single.just(id)
                    }
                }
                .flatMap { id ->
                    reportCarState(id).map { id }
                }
                .flatMap { id ->
                    synchronized(lock) {
                        // reportCarState recovers from its own errors, so the id is recorded even
                        // when the report failed.
                        rentalIds.add(rentalId)
                    }
                    Single.just(id)
                }
                .mapIrrelevant()
        }
}
