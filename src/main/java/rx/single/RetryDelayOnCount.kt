/*
 * Turns a pair of some value and an attempt index into the Publisher that gates the next retry.
 * While attempts remain, it returns a timer, or an immediate tick when the delay is not positive.
 * Once attempts are used up, it returns an empty Flowable.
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

internal class RetryDelayOnCount(
    private val delay: Long,
    private val unit: TimeUnit,
    private val scheduler: Scheduler?,
    private val exponential: Boolean,
    private val maxRetries: Int
) : Function1<Pair<Any, Int>, Publisher<out Long>> {

    override fun invoke(p1: Pair<Any, Int>): Publisher<out Long> {
        val current = p1.second
        // With maxRetries 3, indices 0 and 1 get a delay, and index 2 or higher gets the empty
        // branch.
        return if (current < maxRetries - 1) {
            if (0 < delay) {
                // The doubling is capped at 2^8: with delay 100, index 3 waits 800 and index 10
                // waits 25600.
                val multiplier = if (exponential) 2.0.pow(min(current, 8)).toLong() else 1L

                // Without an explicit scheduler, timers started on the main looper stay on the main thread
                val scheduler = if (this.scheduler == null || this.scheduler == Schedulers.trampoline()) {
                    // A thread without a looper gets null here, so it takes the else branch.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AndroidSchedulers.mainThread()
                    } else {
                        // Here a null scheduler falls back to trampoline, which waits out the
                        // delay on the calling thread.
                        this.scheduler ?: Schedulers.trampoline()
                    }
                } else {
                    this.scheduler ?: Schedulers.trampoline()
                }

                Flowable.timer(delay * multiplier, unit, scheduler)
            } else {
                Flowable.just(0L)
            }
        } else {
            // Completes without emitting anything.
            Flowable.empty()
        }
    }
}
