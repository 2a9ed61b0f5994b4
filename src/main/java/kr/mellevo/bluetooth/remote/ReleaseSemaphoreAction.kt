/*
 * Gives back the request permit at most once and only if the shared flag shows that one was taken.
 * It clears the flag under the same lock as TryAcquireCallable, so a repeated call cannot release
 * twice.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.functions.Action
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

class ReleaseSemaphoreAction(
  private val lock: Any,
  private val acquired: Ref.BooleanRef,
  private val semaphore: Semaphore
) : Action {

  override fun run() {
    synchronized(lock) {
      if (acquired.element) {
        acquired.element = false
        semaphore.release()
      }
    }
  }
}
