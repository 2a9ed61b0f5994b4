/*
 * Runs one write under the request semaphore: a permit is awaited up to the timeout and the
 * outcome is recorded in the shared flag. The item is then written with its own timeout, and the
 * permit goes back when the chain ends, errors or is disposed.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.RxBleConnection
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.Single
import io.reactivex.SingleSource

class LockedWriteFlow(
  private val lock: Any,
  private val acquired: Ref.BooleanRef,
  private val semaphore: Semaphore,
  private val timeout: Long,
  private val unit: TimeUnit,
  private val sts: BluetoothRemoteSts,
  private val connection: RxBleConnection
) : (Any) -> SingleSource<BluetoothRemoteBase.WriteResult> {

  override fun invoke(it: Any): SingleSource<BluetoothRemoteBase.WriteResult> {
    val acquire = Single.fromCallable(TryAcquireCallable(lock, acquired, semaphore, timeout, unit, it))
    val write = WriteWithTimeout(sts, connection)

    // The write runs even when no permit was won; the flag stops the release step from freeing a
    // permit that was never taken.
    return acquire
      .flatMap(write)
      .doFinally(ReleaseSemaphoreAction(lock, acquired, semaphore))
  }
}
