/*
 * Waits up to the timeout for a semaphore permit and stores whether it was granted in the shared
 * flag under the shared lock. It returns the item unchanged either way.
 */
package kr.mellevo.bluetooth.remote

import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class TryAcquireCallable(
  private val lock: Any,
  private val acquired: Ref.BooleanRef,
  private val semaphore: Semaphore,
  private val timeout: Long,
  private val unit: TimeUnit,
  private val item: Any
) : Callable<Any> {

  override fun call(): Any {
    synchronized(lock) {
      acquired.element = semaphore.tryAcquire(timeout, unit)
    }
    return item
  }
}
