/*
 * Creates a new BluetoothConnectionException on each call, for use as an error supplier.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothConnectionException

internal object ConnectionExceptionFactory : kotlin.jvm.functions.Function0<Throwable> {
  override fun invoke(): Throwable = BluetoothConnectionException()
}
