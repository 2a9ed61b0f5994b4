package kr.mellevo.socarapp4.feature.drive

import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/**
 * Acquire the semaphore before individual commands execute.
 */
class SmartKeyCommandCallable(
    private val lock: Any,
    private val acquired: Ref.BooleanRef,
    private val semaphore: Semaphore,
    private val result: Any?
) : Callable<Any?> {
    @Throws(InterruptedException::class)
    override fun call(): Any? {
        // This blocks without holding lock, so the release path can still take the same lock
        // while a caller waits here.
        semaphore.acquire()
        // Marking the permit as acquired lets the release action give back exactly one permit.
        synchronized(lock) { acquired.element = true }
        return result
    }
}
