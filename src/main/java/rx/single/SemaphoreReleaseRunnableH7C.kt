package rx.single

import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Action

// Gives the permit back at most once, and only if it was obtained.
class SemaphoreReleaseRunnableH7C(
    private val lock: Any,
    private val acquired: Ref.BooleanRef,
    private val semaphore: Semaphore,
) : Action {
    override fun run() = synchronized(lock) {
        if (acquired.element) {
            // Clearing the flag first means a repeated run cannot release a second permit.
            acquired.element = false
            semaphore.release()
        }
        Unit
    }
}
