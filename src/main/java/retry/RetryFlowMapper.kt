/*
 * Turns the error stream of a retryWhen-style Function into retry signals. Each error is zipped
 * with an attempt number from 0 to max(1, count) - 1, then mapped either to a delay, which
 * resubscribes, or to an error, which ends retrying. Index 0 does this inline and retries only
 * Api2IOException. Index 1 delegates to RetryDelayOnError, index 2 to RetryDelayMapper after
 * ErrorPassThroughMapper, and any other value to RetryDelayOnCount, all with the same settings.
 */
package retry

import util.ThreadChecker
import io.reactivex.Scheduler
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.pow
import kr.mellevo.retrofit.api2.model.Api2IOException
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import rx.single.ErrorPassThroughMapper
import rx.single.RetryDelayMapper
import rx.single.RetryDelayOnCount
import rx.single.RetryDelayOnError

// index picks the retry strategy applied to the incoming error flow
class RetryFlowMapper internal constructor(
    private val count: Int,
    private val delayMillis: Long,
    private val exponential: Boolean,
    private val scheduler: Scheduler?,
    private val unit: TimeUnit,
    private val index: Int
) : Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(throwableFlow: Flowable<Throwable>): Publisher<*> {
        return when (index) {
            // A count of 0 or below still yields attempt 0, which fails at once because 0 < count
            // - 1 is false.
            0 -> throwableFlow.zipWith(Flowable.range(0, max(1, count))).flatMap ret@{ it: Pair<Throwable, Int> ->
                if (it.first !is Api2IOException) return@ret Flowable.error<Long>(it.first)
                // With count 3, errors 0 and 1 are retried and error 2 is passed on, so count is
                // the total number of subscriptions.
                if (it.second < count - 1) {
                    if (0L < delayMillis) {
                        // Capping the exponent at 4 keeps the multiplier at most 16, so the waits
                        // run 1, 2, 4, 8, 16, 16 times delayMillis.
                        val i = it.second.coerceAtMost(4)
                        val multiplier = if (exponential) 2.0.pow(i).toLong() else 1L
                        // without an explicit scheduler, stay on the main thread when called from it
                        val currentScheduler =
                            if ((scheduler == null || scheduler == Schedulers.trampoline()) && ThreadChecker.isMain()) {
                                AndroidSchedulers.mainThread()
                            } else {
                                scheduler ?: Schedulers.trampoline()
                            }
                        // The delay is counted in unit, not necessarily in milliseconds.
                        Flowable.timer(delayMillis * multiplier, unit, currentScheduler)
                    } else {
                        Flowable.just(0L)
                    }
                } else {
                    Flowable.error<Long>(it.first)
                }
            }
            1 -> throwableFlow.zipWith(Flowable.range(0, max(1, count)))
                .flatMap(
                    RetryDelayOnError(
                        delayMillis,
                        unit,
                        scheduler,
                        exponential,
                        count
                    )::invoke
                )
            2 -> throwableFlow.flatMapSingle(ErrorPassThroughMapper::invoke)
                .zipWith(Flowable.range(0, max(1, count)))
                .flatMap(
                    RetryDelayMapper(
                        delayMillis,
                        unit,
                        scheduler,
                        exponential,
                        count
                    )::invoke
                )
            else -> throwableFlow.zipWith(Flowable.range(0, max(1, count)))
                .flatMap(
                    RetryDelayOnCount(
                        delayMillis,
                        unit,
                        scheduler,
                        exponential,
                        count
                    )::invoke
                )
        }
    }
}
