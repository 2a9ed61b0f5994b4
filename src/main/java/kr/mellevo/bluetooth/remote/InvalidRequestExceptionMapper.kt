/*
 * Ignores the marker, even null, and always returns a new BluetoothInvalidRequestException for it.
 */
package kr.mellevo.bluetooth.remote

import network.timing.Marker2
import kr.mellevo.bluetooth.model.BluetoothInvalidRequestException

internal object InvalidRequestExceptionMapper : (Marker2?) -> Throwable {
  override fun invoke(marker: Marker2?): Throwable = BluetoothInvalidRequestException()
}
