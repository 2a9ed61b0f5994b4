package lambdas

import errors.ErrorCondition
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import rx.single.catchErrorPredicate
import rx.single.timeoutMillis

/**
 * Runs the connect chain for an item while holding a permit of [throttleLimit].
 *
 * The permit is awaited for at most [throttleTimeout]; the chain runs either way,
 * and a permit that was acquired is released when the chain ends.
 */
class ConnectWithTimeout(
    val remote: Any,
    val lock: Ref.BooleanRef,
    val throttleLimit: Semaphore,
    val throttleTimeout: Long,
    val timeUnit: TimeUnit,
    val client: io.reactivex.Flowable<Any>,
    val factory: io.reactivex.Completable,
    val fallback: (Any) -> Any,
    val connectAction: io.reactivex.Completable
) : (Any) -> SingleSource<*> {

    override fun invoke(item: Any): SingleSource<*> {
        // Acquire, chain and release run in this order; doFinally releases on success, error and
        // dispose alike.
        return Single.fromCallable(
            TryAcquireCallable(
                remote,
                lock,
                throttleLimit,
                throttleTimeout,
                timeUnit,
                item
            )
        )
            .flatMap(
                ConnectChainFunction(
                    client,
                    factory,
                    fallback,
                    connectAction
                )
            )
            .doFinally(ReleaseSemaphoreAction(remote, lock, throttleLimit))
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

    class ConnectChainFunction(
        val client: io.reactivex.Flowable<Any>,
        val factory: io.reactivex.Completable,
        val fallback: (Any) -> Any,
        val connectAction: io.reactivex.Completable
    ) : (Any) -> SingleSource<*> {

        /**
         * Takes the first item to pass the pre-condition, action and post-condition steps; if none
         * comes within CHANNEL_WAIT_TIMEOUT, the timeout handler applies, and errors matching
         * ChannelErrorFilter are caught.
         */
        override fun invoke(it: Any): SingleSource<*> = client
            .flatMapSingle(PreConditionMapper(factory))
            .flatMapSingle(ChannelActionMapper(fallback))
            .flatMapSingle(PostConditionMapper(connectAction))
            .firstOrError()
            .timeoutMillis(BluetoothRemoteBase.CHANNEL_WAIT_TIMEOUT, ChannelTimeoutHandler.INSTANCE)
            .catchErrorPredicate(predicate = ErrorCondition.fromPredicate(ChannelErrorFilter.INSTANCE).predicate)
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
