package lambdas

import errorhandling.ErrorHandler
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import kr.mellevo.bluetooth.remote.BleErrorFilter
import rx.single.Irrelevant
import rx.single.catchErrorPredicate
import rx.single.timeoutMillis

/**
 * Runs the connect chain for an item while holding a permit of [throttleLimit].
 *
 * The permit is awaited for at most [throttleTimeout]; the chain runs either way,
 * and a permit that was acquired is released when the chain ends.
 */
class ConnectWithTimeout<T : Any>(
    val key: Any,
    val locker: Semaphore,
    val waitTimeout: Long,
    val waitTimeUnit: TimeUnit,
    val onResponse: Flowable<Flowable<ByteArray>>,
    val onEnableChannel: Completable,
    val pick: (Flowable<ByteArray>) -> Single<T>,
    val onDisableChannel: Completable
) : (Irrelevant) -> SingleSource<T> {

    override fun invoke(item: Irrelevant): SingleSource<T> {
        // Each call gets its own flag, so chains that run at once don't clear each other's permit.
        val lock = Ref.BooleanRef()
        // Acquire, chain and release run in this order; doFinally releases on success, error and
        // dispose alike.
        return Single.fromCallable(
            TryAcquireCallable(
                key,
                lock,
                locker,
                waitTimeout,
                waitTimeUnit,
                item
            )
        )
            .flatMap(
                ConnectChainFunction(
                    onResponse,
                    onEnableChannel,
                    pick,
                    onDisableChannel
                )
            )
            .doFinally(ReleaseSemaphoreAction(key, lock, locker))
    }

    /**
     * Waits up to timeout for a permit and records in flag whether one was taken; the item is
     * returned either way, so the chain still runs without a permit.
     */
    class TryAcquireCallable(
        val lockObj: Any,
        val flag: Ref.BooleanRef,
        val semaphore: Semaphore,
        val timeout: Long,
        val timeUnit: TimeUnit,
        val result: Any
    ) : Callable<Any> {

        /**
         * Holding lockObj keeps the flag write from interleaving with a release that reads and
         * clears it.
         */
        override fun call(): Any = synchronized(lockObj) {
            flag.element = semaphore.tryAcquire(timeout, timeUnit)
            result
        }
    }

    class ConnectChainFunction<T : Any>(
        val client: Flowable<Flowable<ByteArray>>,
        val factory: Completable,
        val fallback: (Flowable<ByteArray>) -> Single<T>,
        val connectAction: Completable
    ) : (Any) -> SingleSource<T> {

        /**
         * Takes the first item to pass the pre-condition, action and post-condition steps; if none
         * comes within CHANNEL_WAIT_TIMEOUT, the timeout handler applies, and errors matching
         * BleErrorFilter are caught.
         */
        override fun invoke(it: Any): SingleSource<T> = client
            .flatMapSingle { channel -> factory.andThen(Single.just(channel)) }
            .flatMapSingle { channel -> fallback(channel) }
            .flatMapSingle { result -> connectAction.andThen(Single.just(result)) }
            .firstOrError()
            .timeoutMillis(BluetoothRemoteBase.CHANNEL_WAIT_TIMEOUT) { java.util.concurrent.TimeoutException() }
            .catchErrorPredicate(predicate = ErrorHandler.fromPredicate(BleErrorFilter).predicate)
    }

    class ReleaseSemaphoreAction(
        val lockObj: Any,
        val flag: Ref.BooleanRef,
        val semaphore: Semaphore
    ) : Action {

        override fun run() {
            synchronized(lockObj) {
                // The flag is checked and cleared under the lock, so a permit is released only
                // when one was acquired and at most once.
                if (flag.element) {
                    flag.element = false
                    semaphore.release()
                }
            }
        }
    }
}
