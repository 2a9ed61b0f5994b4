package rx.single

import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Waits up to the timeout for a permit and records whether one was obtained.
class SemaphoreAcquireCallableH7A(
    private val lock: Any,
    private val acquired: Ref.BooleanRef,
    private val semaphore: Semaphore,
    private val timeout: Long,
    private val unit: TimeUnit,
    private val result: Any,
) : Callable<Any?> {
    /**
     * The release action holds the same lock, so the flag and the permit count always change
     * together.
     */
    override fun call(): Any? = synchronized(lock) {
        // On timeout the flag is false, so a later release gives nothing back.
        acquired.element = semaphore.tryAcquire(timeout, unit)
        result
    }
}
