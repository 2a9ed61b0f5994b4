package retry

import io.reactivex.Scheduler as j0_2
import io.reactivex.Flowable as l_2
import io.reactivex.rxkotlin.Flowables as e_2
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function as o_2
import org.reactivestreams.Publisher

/**
 * Retries on Api2IOException with 1, 2 and 4 second waits by default; any other error fails at
 * once.
 */
fun e_2.whenRetryNetwork(
    delayMillis: Long = 1L,
    unit: TimeUnit = TimeUnit.SECONDS,
    exponential: Boolean = true,
    count: Int = 3,
    scheduler: j0_2? = null
): o_2<in l_2<Throwable>, out Publisher<*>> = RetryFlowMapper(count, delayMillis, exponential, scheduler, unit, 0)
