/*
 * Decides, for each failed attempt paired with its retry count, whether to retry and when. It
 * returns a timer Flowable for a delayed retry, a single 0 for an immediate one, or the error
 * itself once attempts run out.
 */
package rx.single

import android.os.Looper
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kotlin.Pair
import org.reactivestreams.Publisher

class RetryDelayMapper(
    private val delay: Long,
    private val unit: TimeUnit,
    private val scheduler: Scheduler?,
    private val exponential: Boolean,
    private val maxAttempts: Int,
) : Function1<Pair<AlreadyCaughtThrowable, Int>, Publisher<out Long>> {
    override fun invoke(p: Pair<AlreadyCaughtThrowable, Int>): Publisher<out Long> {
        val (throwable, retryCount) = p
        // With maxAttempts 3, retry counts 0 and 1 retry while count 2 emits the error;
        // maxAttempts of 1 or less never retries.
        return if (retryCount < maxAttempts - 1) {
            if (0 < delay) {
                // The exponent is capped at 8, so the multiplier peaks at 256; for example, delay
                // 100 ms at count 3 waits 800 ms.
                val exp = min(retryCount, 8)
                val maultiplyby = if (exponential) 2.0.pow(exp.toDouble()).toLong() else 1L
                val scheduler = this.scheduler.let {
                    // A missing or trampoline scheduler counts as no real scheduler here.
                    val defaultScheduler = it == null || it == Schedulers.trampoline()
                    val mainlooper = Looper.myLooper() == Looper.getMainLooper()
                    // Without a real scheduler, a timer started on the main looper stays on the main thread
                    val scheduler = if (defaultScheduler && mainlooper) AndroidSchedulers.mainThread()
                    else it ?: Schedulers.trampoline()
                    scheduler
                }
                Flowable.timer(delay * maultiplyby, unit, scheduler)
            } else {
                Flowable.just(0L)
            }
        } else {
            Flowable.error(throwable)
        }
    }
}
