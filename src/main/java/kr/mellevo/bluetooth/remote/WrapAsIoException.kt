/*
 * An error mapper that wraps any throwable as the cause of a new BluetoothIOException.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothIOException

object WrapAsIoException : (Throwable) -> Throwable {

  override fun invoke(it: Throwable): Throwable {
    return BluetoothIOException(throwable = it)
  }
}
