/*
 * While holding lock, returns a permit only when flag is set and then clears it, so a second run
 * releases nothing.
 */
package rx.single

import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref.BooleanRef
import io.reactivex.functions.Action

class SemaphoreReleaseRunnable (
	val lock: Any,
	val flag: BooleanRef,
	val semaphore: Semaphore
) : Action {

	override fun run() = synchronized(lock) {
		if (flag.element) {
			flag.element = false
			semaphore.release()
		}
	}
}
