package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.RxBleConnection as BluetoothConnection

/**
 * True for any state other than CONNECTED, including intermediate states.
 */
internal object NotConnectedPredicate : (BluetoothConnection.RxBleConnectionState) -> Boolean {
  override fun invoke(it: BluetoothConnection.RxBleConnectionState): Boolean = it != BluetoothConnection.RxBleConnectionState.CONNECTED
}
