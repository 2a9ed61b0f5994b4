/*
 * Returns the permit after an exchange, under the lock and flag shared with
 * SemaphoreAcquireCallable.
 */
package kr.mellevo.bluetooth.remote

import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Action

// Releases the permit only if it was actually acquired.
internal class SemaphoreReleaseAction(
  private val lock: Any,
  private val acquired: Ref.BooleanRef,
  private val semaphore: Semaphore
) : Action {
  override fun run() {
    synchronized(lock) {
      if (acquired.element) {
        // Cleared before release so a repeated run releases nothing.
        acquired.element = false
        semaphore.release()
      }
    }
  }
}
