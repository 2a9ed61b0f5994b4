/*
 * Wraps a command exchange in a semaphore permit. Acquire, send and release run as one Single, and
 * the shared lock and flag tell the release step whether a permit is held.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import com.polidea.rxandroidble2.RxBleConnection
import lambdas.StsRequestParams

// Sends the command while holding a semaphore permit and gives the permit back when done.
internal class ExclusiveCommandFunction(
  private val lock: Any,
  private val acquired: Ref.BooleanRef,
  private val semaphore: Semaphore,
  private val timeout: Long,
  private val unit: TimeUnit,
  private val sts: BluetoothRemoteSts,
  private val connection: RxBleConnection,
  private val params: StsRequestParams
) : (Any) -> SingleSource<out Any> {
  /**
   * doFinally runs on success, error or dispose, so the permit is returned however the exchange
   * ends, while the flag stops a timed-out acquire from releasing one.
   */
  override fun invoke(item: Any): SingleSource<out Any> = Single.fromCallable(
    SemaphoreAcquireCallable(lock, acquired, semaphore, timeout, unit, item)
  ).flatMap(
    ConnectionCommandFunction(sts, connection, params)
  )
    .doFinally(
      SemaphoreReleaseAction(lock, acquired, semaphore)
    )
}
