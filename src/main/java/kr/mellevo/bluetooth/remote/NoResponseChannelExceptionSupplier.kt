/*
 * Builds a new BluetoothNoResponseChannelException per call, raised when no response channel is
 * found.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothNoResponseChannelException

internal object NoResponseChannelExceptionSupplier : () -> Throwable {
  override fun invoke(): Throwable = BluetoothNoResponseChannelException()
}
