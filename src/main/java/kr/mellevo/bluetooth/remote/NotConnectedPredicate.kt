/*
 * True for every connection state except CONNECTED, so connecting and disconnecting states also
 * count.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.RxBleConnection

internal object NotConnectedPredicate : (RxBleConnection.RxBleConnectionState) -> Boolean {
  override fun invoke(it: RxBleConnection.RxBleConnectionState): Boolean = it != RxBleConnection.RxBleConnectionState.CONNECTED
}
