package kr.mellevo.bluetooth.remote

import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Waits up to the timeout for a permit and records whether one was obtained.
internal class SemaphoreAcquireCallable(
  private val lock: Any,
  private val acquired: Ref.BooleanRef,
  private val semaphore: Semaphore,
  private val timeout: Long,
  private val unit: TimeUnit,
  private val result: Any
) : Callable<Any> {
  /**
   * tryAcquire can return false after the timeout; the command still proceeds, and the false flag
   * stops a release later.
   */
  override fun call(): Any {
    // Same lock as the release action, so the flag and the permit count change together.
    synchronized(lock) {
      acquired.element = semaphore.tryAcquire(timeout, unit)
    }
    return result
  }
}
