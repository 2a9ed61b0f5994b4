/*
 * Sends a ping to the remote under the shared request semaphore. It prepares the ping command for
 * the current rental, writes it through LockedWriteFlow and discards the write result, then
 * retries as the error handler allows.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.RxBleConnection
import rx.single.Irrelevant
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.SingleSource
import rx.single.mapIrrelevant
import rx.single.whenError
import io.reactivex.rxkotlin.Flowables

class RetryingWriteFlow(
  private val sts: BluetoothRemoteSts,
  private val connection: RxBleConnection
) : (Long) -> SingleSource<out Irrelevant> {

  override fun invoke(it: Long): SingleSource<out Irrelevant> {
    val dependency = sts
      .preparePingCommand
      .invoke(sts.rentalId)

    val semaphore = sts.requestLock
    val timeout = BluetoothRemoteSts.LOCK_TIMEOUT
    val unit = TimeUnit.MILLISECONDS

    // The request lock is held for the duration of each write
    val lock = Any()
    // A fresh monitor and flag on each invocation keep each ping's permit bookkeeping apart from
    // other pings.
    val acquired = Ref.BooleanRef()

    val writeFlow = LockedWriteFlow(lock, acquired, semaphore, timeout, unit, sts, connection)

    // retryWhen resubscribes the whole chain, so each retry prepares the ping again and seeks a
    // permit again; any error left over becomes Irrelevant, so the caller never sees a failure.
    return dependency
      .flatMap(writeFlow)
      .mapIrrelevant()
      .retryWhen(Flowables.whenError())
      .onErrorReturnItem(Irrelevant)
  }
}
