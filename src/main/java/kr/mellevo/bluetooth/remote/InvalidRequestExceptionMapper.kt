package kr.mellevo.bluetooth.remote

import network.timing.Marker2 as Marker
import kr.mellevo.bluetooth.model.BluetoothInvalidRequestException

/**
 * Ignores the marker and always yields a fresh invalid-request exception.
 */
internal object InvalidRequestExceptionMapper : (Marker?) -> Throwable {
  override fun invoke(marker: Marker?): Throwable = BluetoothInvalidRequestException()
}
