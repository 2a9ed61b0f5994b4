/*
 * Returns a new BluetoothConnectionException each time it is called, as a deferred error.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothConnectionException

internal object ConnectionExceptionSupplier : kotlin.jvm.functions.Function0<Throwable> {
  override fun invoke(): Throwable = BluetoothConnectionException()
}
