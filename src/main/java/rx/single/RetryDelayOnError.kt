/*
 * Maps a pair of a Throwable and an attempt index to the Publisher that gates the next retry. It
 * returns a timer, or an immediate tick, while attempts remain, and otherwise re-emits the
 * original error.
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
import org.reactivestreams.Publisher

internal class RetryDelayOnError(
    private val delay: Long,
    private val unit: TimeUnit,
    private val scheduler: Scheduler?,
    private val exponential: Boolean,
    private val maxRetries: Int
) : Function1<Pair<Throwable, Int>, Publisher<out Long>> {
    override fun invoke(p1: Pair<Throwable, Int>): Publisher<out Long> {
        val e = p1.first
        val current = p1.second
        // With maxRetries 1 or less, index 0 already fails this check, so the first error is
        // passed on without any retry.
        return if (current < maxRetries - 1) {
            if (0 < delay) {
                // The exponent is capped at 8: with delay 50, index 2 waits 200 and anything from
                // index 8 up waits 12800.
                val multiplier = if (exponential) 2.0.pow(min(current, 8)).toLong() else 1L

                // Without an explicit scheduler, timers started on the main looper stay on the main thread
                val scheduler = if (this.scheduler == null || this.scheduler == Schedulers.trampoline()) {
                    // The looper check runs on whatever thread calls invoke, so the same instance
                    // can pick different schedulers.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AndroidSchedulers.mainThread()
                    } else {
                        // Trampoline is the fallback here, and it blocks the calling thread for
                        // the whole delay.
                        this.scheduler ?: Schedulers.trampoline()
                    }
                } else {
                    this.scheduler ?: Schedulers.trampoline()
                }

                Flowable.timer(delay * multiplier, unit, scheduler)
            } else {
                // A non-positive delay retries immediately, with a single 0 tick.
                Flowable.just(0L)
            }
        } else {
            // The exhausted case surfaces the latest Throwable instead of a generic failure.
            Flowable.error(e)
        }
    }
}
