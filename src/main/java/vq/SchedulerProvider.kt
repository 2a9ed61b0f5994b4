package vq

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The one thread the bluetooth host observes its scans and remotes on, so their bookkeeping runs
 * in order.
 */
object SchedulerProvider {
    private val scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    fun getSchedulers(): Scheduler = scheduler
}
