/*
 * Gives the index-0 retry policy with network defaults: 3 subscriptions in all, waiting 1 second
 * and then 2 seconds, and retrying only Api2IOException errors.
 */
package retry

import io.reactivex.Scheduler
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

fun Flowables.whenRetryNetwork(
    delayMillis: Long = 1L,
    unit: TimeUnit = TimeUnit.SECONDS,
    exponential: Boolean = true,
    count: Int = 3,
    scheduler: Scheduler? = null
): Function<in Flowable<Throwable>, out Publisher<*>> = RetryFlowMapper(count, delayMillis, exponential, scheduler, unit, 0)
