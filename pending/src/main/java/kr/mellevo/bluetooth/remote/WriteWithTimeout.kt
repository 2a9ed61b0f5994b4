/*
 * Writes the item as text over the connection and fails the write if no result arrives within the
 * lock timeout, measured in milliseconds.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.RxBleConnection
import java.util.concurrent.TimeUnit
import io.reactivex.SingleSource

class WriteWithTimeout(
  private val sts: BluetoothRemoteSts,
  private val connection: RxBleConnection
) : (Any) -> SingleSource<BluetoothRemoteBase.WriteResult> {

  override fun invoke(it: Any): SingleSource<BluetoothRemoteBase.WriteResult> {
    // The cast throws for a non-String item, and flatMap turns that into an error.
    return sts
      .writeText(connection, it as String)
      .timeout(BluetoothRemoteSts.LOCK_TIMEOUT, TimeUnit.MILLISECONDS)
  }
}
