package kr.mellevo.bluetooth.remote

import pi.BluetoothConnection

/**
 * True for any state other than CONNECTED, including intermediate states.
 */
internal object NotConnectedPredicate : (BluetoothConnection.State) -> Boolean {
  override fun invoke(it: BluetoothConnection.State): Boolean = it != BluetoothConnection.State.CONNECTED
}
