/*
 * Gives back a semaphore permit at most once per acquisition, sharing a flag and a lock with the
 * acquiring side.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Action
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/**
 * Release the semaphore if it was acquired.
 */
class ReleaseSemaphoreAction(
    private val lock: Any,
    private val acquired: Ref.BooleanRef,
    private val semaphore: Semaphore
) : Action {
    override fun run() = synchronized(lock) {
        // Clearing the flag under the lock before release keeps a second run from releasing an
        // extra permit.
        if (acquired.element) {
            acquired.element = false
            semaphore.release()
        }
    }
}
