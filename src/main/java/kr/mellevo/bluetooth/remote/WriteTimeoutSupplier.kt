/*
 * Supplies a new BluetoothWriteTimeoutException on each call, so no exception instance is shared.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothWriteTimeoutException

object WriteTimeoutSupplier : () -> Throwable {

  override fun invoke(): Throwable {
    return BluetoothWriteTimeoutException()
  }
}
