/*
 * Fails each tracked token's work with a CancellationException after timeoutMillis unless cancel
 * is called first. track builds a runnable that reports the failure through the launcher. It
 * stores the runnable under the token in a map guarded by lock, then schedules it. cancel takes
 * the runnable out of the map and unschedules it.
 */
package scheduling

import androidx.work.RunnableScheduler
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import v4.WorkLauncher
import v4.WorkToken

class DelayedRunnableScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val lock = Object()
    private val pendingRunnables = mutableMapOf<WorkToken, Runnable>()

    fun cancel(token: WorkToken) {
        val runnable =
            synchronized(lock) {
                pendingRunnables.remove(token)
            }

        if (runnable != null) {
            // Cancelled outside the lock.
            runnableScheduler.cancel(runnable)
        }
    }

    fun track(token: WorkToken) {
        val runnable =
            Runnable {
                launcher.fail(
                    token = token,
                    error = CancellationException(),
                )
            }

        // The runnable is stored before it is scheduled, so a cancel that arrives during
        // scheduling can still find it.
        synchronized(lock) {
            pendingRunnables.put(token, runnable)
        }
        runnableScheduler.scheduleWithDelay(timeoutMillis, runnable)
    }
}
