/*
 * Estimates how far the server's epoch clock is ahead of the device's elapsed-time clock, and uses
 * that gap to convert local elapsed timestamps into server epoch times. A periodic timer and
 * explicit requests both push onto syncTrigger. Each push fetches the server time, and a scan
 * keeps whichever result was sent latest, storing it in timeSyncState. Conversion reads that state
 * and reuses it while it is younger than the sync interval. Otherwise it requests a new sync and
 * waits, up to a timeout, for a fresh value to arrive.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.log.GetServerTimeParams
import kr.mellevo.protocol.server.log.GetServerTimeResult
import java.util.concurrent.TimeUnit
import dagger.Lazy
import app.api.ServerTimeApi
import app.resources.DebugErrorHandler
import auth.error.ApiErrorHandler
import app.format.elapsedMillis
import app.lifecycle7.untilProcess
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import retry.whenRetryNetwork
import rx.single.Irrelevant
import rx.single.catchErrorFunctions
import rx.single.firstOrError
import rx.single.irrelevant
import rx.single.observeOnIo
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.timeoutMillis
import rx.single.whenEnd

/**
 * All three error handlers and the time API are resolved with get() in init, so construction
 * resolves them at once.
 */
class TimeSyncController(
    val appContext: Context,
    private val api2ErrorFunctions: Lazy<ApiErrorHandler>,
    private val logErrorFunctions: Lazy<DebugErrorHandler>,
    private val timeService: Lazy<ServerTimeApi>
) {

    companion object {
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
        private val INITIAL_SYNC_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)
        /**
         * Serves both as the timer period and as the maximum age of a stored sync before
         * conversion asks for a new one.
         */
        private val SYNC_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(10)
    }

    /**
     * sentMillis and receivedMillis are local elapsed-clock readings taken just before the request
     * starts and when its response is mapped; serverEpochMillis is the server's own reading.
     */
    data class ServerTimeResult(
        val serverEpochMillis: Long,
        val sentMillis: Long,
        val receivedMillis: Long
    )

    /**
     * Adding serverEpochMinusLocalElapsed to any elapsed-clock reading gives the estimated server
     * epoch time at that moment.
     */
    data class TimeSyncData(
        val serverTimeResult: ServerTimeResult,
        val serverEpochMinusLocalElapsed: Long
    )

    private val syncTrigger = EventRelay.create<Irrelevant>()
    private val timeSyncState = StateRelay.create<Optional<TimeSyncData>>(Optional.none())

    init {
        /**
         * flatMapSingle runs one fetch per trigger, and those fetches may overlap. The scan,
         * seeded with none, then keeps only the newest completed sync, so a late response to an
         * older request cannot replace a newer one.
         */
        syncTrigger
            .flowable()
            .flatMapSingle { timeSyncData }
            .scan(Optional.none(), NewerSyncSelector)
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions.get())
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(logErrorFunctions.get().onError) {
                timeSyncState.onNext(it)
            }

        /**
         * The first tick fires 10 seconds after construction, and later ticks fire every 10
         * minutes on the io scheduler.
         */
        Flowable.interval(INITIAL_SYNC_DELAY_MILLIS, SYNC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, Schedulers.io())
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchResumeNext() // preventing disabling timer
            .repeatWhen(Flowables.whenEnd()) // preventing disabling timer
            .observeOnIo()
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(logErrorFunctions.get().onError) {
                syncTrigger.onNextIrrelevant()
            }
    }

    /**
     * Each access builds a new Single. Nothing is requested until it is subscribed, and a response
     * without serverTimeMs yields none instead of an error.
     */
    val timeSyncData: Single<Optional<TimeSyncData>>
        get() {
            return Singles.irrelevant()
                .flatMap {
                    val service = timeService.get()
                    // Read inside flatMap so the round trip is measured from subscription time,
                    // not from when the property was accessed.
                    val sentMillis = Long.elapsedMillis()
                    service.getServerTime(GetServerTimeParams())
                        .map { ServerTimeMsExtractor(it) }
                        .map { ServerTimeResultMapper(sentMillis)(it) }
                }
                .map { TimeSyncDataMapper(it) }
                .retryWhen(Flowables.whenRetryNetwork())
                .subscribeOnIo()
        }

    fun syncEpochTime() {
        syncTrigger.onNextIrrelevant()
    }

    /** Asks for a new sync (as syncEpochTime does) and completes once it is asked. */
    fun updateSyncTime(): io.reactivex.Completable = io.reactivex.Completable.fromAction { syncEpochTime() }

    /**
     * Goes through the list overload with a single non-null entry, then unwraps that one result.
     */
    fun convertToServerEpochMillis(localElapsedMillis: Long): Single<Long?> {
        return convertToServerEpochMillis(listOf(localElapsedMillis))
            .map { FirstElementSelector(it) }
    }

    /**
     * When the stored sync is missing or too old, the state is skipped and a sync is requested.
     * The first fresh state that arrives afterward completes the call. If none arrives within
     * TIMEOUT_MILLIS, the call fails with TimeSyncFailedException.
     */
    fun convertToServerEpochMillis(localElapsedMillisList: List<Long?>): Single<List<Long?>> {
        return timeSyncState
            .flowable()
            .flatMapMaybe { optional ->
                val timeSyncData = optional.getOrNull()
                // Age is measured from when the stored request was sent. With no stored sync the
                // value is 0, but the null check below still forces a request.
                val diffMillis = timeSyncData?.let { Long.elapsedMillis() - it.serverTimeResult.sentMillis } ?: 0L
                if (timeSyncData != null && diffMillis < SYNC_INTERVAL_MILLIS) {
                    Maybe.just(timeSyncData)
                } else {
                    syncTrigger.onNextIrrelevant()
                    Maybe.empty<TimeSyncData>()
                }
            }
            .firstOrError(TimeoutExceptionSupplier)
            .timeoutMillis(TIMEOUT_MILLIS, FailedExceptionSupplier)
            .map { EpochOffsetMapper(localElapsedMillisList)(it) }
    }

    // functional implementation
    private class ServerTimeResultMapper(private val elapsedMillis: Long) : Function1<Optional<Long>, Optional<ServerTimeResult>> {
        override fun invoke(option: Optional<Long>): Optional<ServerTimeResult> {
            return option.map(ServerTimeResultCreator(elapsedMillis))
        }
    }

    private class ServerTimeResultCreator(private val sentMillis: Long) : Function1<Long, ServerTimeResult> {
        override fun invoke(it: Long): ServerTimeResult {
            return ServerTimeResult(
                serverEpochMillis = it,
                sentMillis = sentMillis,
                receivedMillis = Long.elapsedMillis()
            )
        }
    }

    private object ServerTimeMsExtractor : Function1<GetServerTimeResult, Optional<Long>> {
        override fun invoke(it: GetServerTimeResult): Optional<Long> {
            return it.serverTimeMs?.value.asOptional()
        }
    }

    class TimeSyncFailedException : IllegalStateException()

    private object NewerSyncSelector : Function2<Optional<TimeSyncData>, Optional<TimeSyncData>, Optional<TimeSyncData>> {
        override fun invoke(previous: Optional<TimeSyncData>, current: Optional<TimeSyncData>): Optional<TimeSyncData> {
            // A current sync with no value, or one that was not sent later than the previous sync,
            // leaves previous in place. When previous is none, any current sentMillis above 0
            // wins.
            return if (current.map(SyncNewerPredicate(previous)).getOrFalse()) {
                current
            } else {
                previous
            }
        }
    }

    private class SyncNewerPredicate(private val optional: Optional<TimeSyncData>) : Function1<TimeSyncData, Boolean> {
        override fun invoke(it: TimeSyncData): Boolean {
            return it.serverTimeResult.sentMillis > (optional.getOrNull()?.serverTimeResult?.sentMillis ?: 0L)
        }
    }

    private object TimeSyncDataMapper : Function1<Optional<ServerTimeResult>, Optional<TimeSyncData>> {
        override fun invoke(option: Optional<ServerTimeResult>): Optional<TimeSyncData> {
            return option.map(ComputeTimeSyncData)
        }
    }

    private object ComputeTimeSyncData : Function1<ServerTimeResult, TimeSyncData> {
        override fun invoke(it: ServerTimeResult): TimeSyncData {
            // the server is assumed to have read its clock halfway through the round trip
            val rountTrip = (it.receivedMillis - it.sentMillis)
            // Example: sent at 1000 and received at 1200 gives a round trip of 200. A server
            // reading of 5000 becomes 4900, and the offset is 4900 − 1000 = 3900.
            val estimatedServerEpochMillis = it.serverEpochMillis - rountTrip / 2
            val serverEpochMinusLocalElapsed = estimatedServerEpochMillis - it.sentMillis

            return TimeSyncData(
                serverTimeResult = it,
                serverEpochMinusLocalElapsed = serverEpochMinusLocalElapsed
            )
        }
    }

    private class EpochOffsetMapper(private val localElapsedMillisList: List<Long?>) : Function1<TimeSyncData, List<Long?>> {
        override fun invoke(syncData: TimeSyncData): List<Long?> {
            // Null entries stay null, and the output keeps the input's order and size. For
            // example, with offset 3900, [1000, null] becomes [4900, null].
            return localElapsedMillisList.map { it?.let { time -> syncData.serverEpochMinusLocalElapsed + time } }
        }
    }

    private object TimeoutExceptionSupplier : Function0<Throwable> {
        override fun invoke(): Throwable = TimeSyncFailedException()
    }

    private object FailedExceptionSupplier : Function0<Throwable> {
        override fun invoke(): Throwable = TimeSyncFailedException()
    }

    private object FirstElementSelector : Function1<List<Long?>, Long?> {
        /**
         * Safe to index here because the single-value overload always passes exactly one element.
         */
        override fun invoke(it: List<Long?>): Long? = it[0]
    }
}
