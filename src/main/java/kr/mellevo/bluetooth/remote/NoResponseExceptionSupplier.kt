/*
 * Builds a new BluetoothNoResponseException for each stream that ends without a response.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothNoResponseException

internal object NoResponseExceptionSupplier : () -> Throwable {
  override fun invoke(): Throwable = BluetoothNoResponseException()
}
