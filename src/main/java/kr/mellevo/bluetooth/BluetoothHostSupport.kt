/*
 * Keeps a set of wanted remote specs, runs one BLE scan for each spec that has no live remote yet,
 * and turns a scan's first result into a remote fragment through createRemote. The candidate, scan
 * and remote maps are shared state, read and replaced under one lock. scanTrigger re-runs the scan
 * reconciliation, and connectionTrigger makes the per-spec streams look up their remote again.
 * onCreate must run first: it feeds the adapter state into localState and starts the
 * reconciliation, and scans wait until that state is READY. request, connectionState and response
 * only read the remotes map.
 */
package kr.mellevo.bluetooth

import android.content.Context
import com.polidea.rxandroidble2.scan.ScanResult
import network.timing.Marker2
import network.timing.ResponseTiming
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import errorhandling.ErrorHandler
import io.reactivex.disposables.Disposable
import kr.mellevo.optional.Optional
import kr.mellevo.bluetooth.model.BluetoothActionOnReadyException
import app.lifecycle2.AutoDisposeActivity
import app.lifecycle2.AutoDisposeFragment
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import app.bluetooth.host.DebugFlags
import rx.single.Irrelevant
import remote.RemoteSpec
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.assert
import rx.single.catchErrorFunctions
import rx.single.observeOnIo
import rx.single.onCatchResumeNext
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import rx.single.whenEnd
import vq.SchedulerProvider

class BluetoothHostSupport(
    appContext: Context,
    private val logErrorFunctions: ErrorHandler,
    private val dialogErrorFunctions: ErrorHandler,
    val createRemote: BluetoothHostSupport.(spec: RemoteSpec, info: ScanResult) -> AutoDisposeFragment
) : AutoDisposeActivity() {

    internal val bleClient = RxBleClient.create(appContext)

    /**
     * Seeded with the client's state at construction; after that it follows the state stream that
     * onCreate subscribes to.
     */
    val localState = StateRelay.create(bleClient.state)

    /**
     * These three collections are immutable values that are swapped for new ones under lock, so a
     * reader that copies a reference keeps a stable snapshot.
     */
    internal var candidateSpecs = emptySet<RemoteSpec>()
    internal var runningScans = emptyMap<RemoteSpec, Disposable>()
    internal var remotes = emptyMap<RemoteSpec, AutoDisposeFragment>()
    internal val connectionTrigger = StateRelay.create(Irrelevant)
    internal val scanTrigger = StateRelay.create(Irrelevant)

    /**
     * Guards candidateSpecs, runningScans and remotes; the triggers are pinged after the lock is
     * released.
     */
    internal val lock = Any()

    // Only kept in debug builds.
    val debugInfo: StateRelay<Optional<DebugInfo>>? =
        if (DebugFlags.DEBUG) StateRelay.create(Optional.none()) else null

    fun addRemoteSpec(spec: RemoteSpec) {
        synchronized(lock) {
            // Matching is by id, so a spec with id 7 replaces any earlier candidate with id 7 even
            // when the two are not equal.
            candidateSpecs = candidateSpecs.filterNot { it.id == spec.id }.toSet() + spec
        }
        scanTrigger.onNextIrrelevant()
    }

    fun removeRemoteSpec(spec: RemoteSpec) {
        synchronized(lock) {
            // Removal is by equality, so a different spec object that shares the id stays in the
            // set.
            candidateSpecs = candidateSpecs - spec
        }
        scanTrigger.onNextIrrelevant()
    }

    fun setRemoteSpec(spec: RemoteSpec) {
        synchronized(lock) {
            candidateSpecs = setOf(spec)
        }
        scanTrigger.onNextIrrelevant()
    }

    fun clearRemoteSpecs() {
        synchronized(lock) {
            candidateSpecs = emptySet()
        }
        scanTrigger.onNextIrrelevant()
    }

    /**
     * Registers the remote and then watches it until its isFinishing turns true. An error on that
     * stream is also treated as finishing. Either way the remote is removed and both triggers
     * fire, so a new scan can start for its spec.
     */
    internal fun addRemote(spec: RemoteSpec, remote: AutoDisposeFragment) {
        synchronized(lock) {
            remotes = remotes + (spec to remote)
            try {
                remote.onCreate()
                remote.isFinishing.flowable()
                    .filter { it }
                    .firstOrError()
                    .onErrorReturnItem(true)
                    .subscribeOn(SchedulerProvider.getSchedulers())
                    .untilLifecycle(remote)
                    .subscribeBy(logErrorFunctions.onError) {
                        // Runs later on the scheduler thread, outside the enclosing lock, so it
                        // takes the lock again.
                        synchronized(lock) {
                            remotes = remotes - spec
                        }
                        scanTrigger.onNextIrrelevant()
                        connectionTrigger.onNextIrrelevant()
                    }
            } catch (e: Exception) {
                logErrorFunctions.onError(e)
                // If onCreate or the subscription throws, the entry just added is taken back out,
                // still under the lock.
                remotes = remotes - spec
            }
        }
        scanTrigger.onNextIrrelevant()
        connectionTrigger.onNextIrrelevant()
    }

    /**
     * Waits for READY, then takes the first scan result and builds a remote from it. firstOrError
     * raises NoSuchElementException when the scan completes empty, and the predicate singles out
     * that case from other errors. Any caught error ends as Optional.none(), so no remote is
     * added.
     */
    internal fun createScanDisposable(spec: RemoteSpec): Disposable =
        localState.flowable()
            .filter { it == RxBleClient.State.READY }
            .firstOrError()
            .flatMapPublisher { spec.scan(bleClient) }
            .map { createRemote(this, spec, it) }
            .map { Optional.of(it) }
            .firstOrError()
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate { it !is NoSuchElementException })
            .onCatchReturnItem(Optional.none())
            .subscribeOnIo()
            .observeOn(SchedulerProvider.getSchedulers())
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { found ->
                    synchronized(lock) {
                        // The scan removes its own entry. If nothing was found, the spec stays
                        // wanted, but no new scan starts until the next scanTrigger.
                        runningScans = runningScans - spec
                    }
                    found.getOrNull()?.let { addRemote(spec, it) }
                },
                onError = logErrorFunctions.onError
            )

    /**
     * Pairs the action's timing with poolResult. On failure the error is wrapped together with
     * poolResult, so callers still see the connection state.
     */
    internal fun wrapAfterAction(
        remote: AutoDisposeFragment,
        poolResult: PoolResult,
        action: (AutoDisposeFragment) -> Single<ResponseTiming>
    ): Single<Pair<PoolResult, ResponseTiming>> =
        action(remote)
            .map { poolResult to it }
            .onErrorResumeNext { Single.error(BluetoothActionOnReadyException(poolResult, it)) }

    override fun onCreate() {
        super.onCreate()
        // Emits the current state first, resubscribes whenever the stream ends, and keeps only the
        // latest value under backpressure.
        bleClient.observeStateChanges()
            .startWith(bleClient.getState())
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOn(SchedulerProvider.getSchedulers())
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { localState.onNext(it) })

        scanTrigger.flowable()
            .observeOn(SchedulerProvider.getSchedulers())
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                // Keep one scan running for every candidate that has no remote yet.
                synchronized(lock) {
                    // For example, candidates {A,B}, remotes {A} and scans {A,C} give wanted {B}.
                    // The scans for A and C are disposed, and B keeps its scan or gets a new one.
                    val wanted = candidateSpecs.filterNot { remotes.containsKey(it) }.toSet()
                    runningScans.filterKeys { it !in wanted }.values.forEach { scan -> scan.dispose() }
                    // An existing disposable is reused, so a running scan is not restarted.
                    runningScans = wanted.associateWith { runningScans[it] ?: createScanDisposable(it) }
                }
            })

        if (DebugFlags.DEBUG && DebugFlags.DEBUG) {
            Flowables.combineLatest(localState.flowable(), connectionTrigger.flowable())
                .switchMap<DebugInfo> { (state, _) ->
                    synchronized(lock) {
                        val specs = candidateSpecs
                        val scans = runningScans
                        val currentRemotes = remotes
                        // Only the first remote in the map is shown in the debug info.
                        val remote = currentRemotes.values.firstOrNull()
                        if (remote == null) {
                            Flowable.just(DebugInfo(state, specs, scans, currentRemotes))
                        } else {
                            Flowables.combineLatest(
                                remote.connectState.flowable(),
                                remote.lastResponse.flowable()
                            ) { remoteState, lastResponse ->
                                DebugInfo(state, specs, scans, currentRemotes, remoteState, lastResponse.getOrNull())
                            }
                        }
                    }
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnIo()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { debugInfo?.onNext(Optional.of(it)) }
                )
        }
    }

    @Suppress("ThrowsCount")
    fun request(spec: RemoteSpec, requestParams: Marker2): Single<Pair<PoolResult, ResponseTiming>> {
        val requestAction: (AutoDisposeFragment) -> Single<ResponseTiming> = { remote -> remote.request(requestParams) }
        return localState.first()
            .assert({ it == RxBleClient.State.READY }) { IllegalStateException() }
            .flatMap {
                // A throw inside flatMap reaches the subscriber as an error signal, not as a
                // crash.
                val remote = synchronized(lock) { remotes[spec] }
                    ?: throw NoSuchElementException()
                wrapAfterAction(remote, PoolResult(ConnectionState.HAS_CONNECTED, 0L), requestAction)
            }
            .onErrorResumeNext { Single.error(it) }
    }

    /**
     * Each connectionTrigger emission makes switchMap look up the remote again. When there is
     * none, the stream emits DISCONNECTED.
     */
    fun connectionState(spec: RemoteSpec): Flowable<RxBleConnection.RxBleConnectionState> =
        connectionTrigger.flowable().switchMap {
            synchronized(lock) { remotes[spec]?.connectState?.flowable() }
                ?: Flowable.just(RxBleConnection.RxBleConnectionState.DISCONNECTED)
        }

    /**
     * Without a remote for the spec, the stream emits an empty Optional.
     */
    fun response(spec: RemoteSpec): Flowable<Optional<ResponseTiming>> =
        connectionTrigger.flowable().switchMap {
            synchronized(lock) { remotes[spec]?.lastResponse?.flowable() } ?: Flowable.just(Optional.none())
        }

    data class PoolResult(
        val connectionState: ConnectionState,
        val elapsedMillis: Long
    )

    enum class ConnectionState {
        NOT_CONNECTED,
        JUST_CONNECTED,
        HAS_CONNECTED
    }

    /**
     * remoteState and lastResponse stay null when no remote exists.
     */
    data class DebugInfo(
        val localState: RxBleClient.State,
        val candidateSpecs: Set<RemoteSpec>,
        val runningScans: Map<RemoteSpec, Disposable>,
        val remotes: Map<RemoteSpec, AutoDisposeFragment>,
        val remoteState: RxBleConnection.RxBleConnectionState? = null,
        val lastResponse: ResponseTiming? = null
    )
}
