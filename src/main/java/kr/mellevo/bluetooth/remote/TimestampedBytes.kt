/*
 * Wraps a written buffer in a WriteResult stamped with Long.elapsedMillis() when invoke runs, and
 * emits it as a Single that succeeds at once.
 */
package kr.mellevo.bluetooth.remote

import app.format.elapsedMillis
import io.reactivex.Single
import io.reactivex.SingleSource

object TimestampedBytes : (ByteArray) -> SingleSource<out BluetoothRemoteBase.WriteResult> {

  override fun invoke(buffer: ByteArray): SingleSource<out BluetoothRemoteBase.WriteResult> {
    return Single.just(BluetoothRemoteBase.WriteResult(Long.elapsedMillis(), buffer))
  }
}
