/*
 * Supplies a new BluetoothCommunicationTimeoutException on each call, for the exchange timeout in
 * ConnectionCommandFunction.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothCommunicationTimeoutException

internal object CommunicationTimeoutSupplier : kotlin.jvm.functions.Function0<Throwable> {
  override fun invoke(): Throwable = BluetoothCommunicationTimeoutException()
}
