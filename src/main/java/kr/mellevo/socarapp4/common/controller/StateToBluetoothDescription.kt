/*
 * Maps a client-state and connection-state pair to one description for the UI or logic above. The
 * client state takes priority: any state other than READY decides the result by itself, and the
 * connection state is ignored.
 */
package kr.mellevo.socarapp4.common.controller

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import kr.mellevo.socarapp4.common.controller.SmartKeyController.BluetoothDescription

object StateToBluetoothDescription : (Pair<RxBleClient.State, RxBleConnection.RxBleConnectionState>) -> BluetoothDescription {

    override fun invoke(p: Pair<RxBleClient.State, RxBleConnection.RxBleConnectionState>): BluetoothDescription {
        val (state, connectionState) = p
        return when (state) {
            RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> BluetoothDescription.BLUETOOTH_NOT_AVAILABLE
            RxBleClient.State.BLUETOOTH_NOT_ENABLED -> BluetoothDescription.BLUETOOTH_NOT_ENABLE
            RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> BluetoothDescription.PERMISSION_NOT_GRANTED
            RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> BluetoothDescription.LOCATION_SERVICE_NOT_ENABLE
            // Only CONNECTED maps to CONNECT, and connecting or disconnecting count as DISCONNECT.
            // For example, (READY, CONNECTING) gives DISCONNECT and (BLUETOOTH_NOT_ENABLED,
            // CONNECTED) gives BLUETOOTH_NOT_ENABLE.
            RxBleClient.State.READY -> when (connectionState) {
                RxBleConnection.RxBleConnectionState.CONNECTING -> BluetoothDescription.DISCONNECT
                RxBleConnection.RxBleConnectionState.CONNECTED -> BluetoothDescription.CONNECT
                RxBleConnection.RxBleConnectionState.DISCONNECTING -> BluetoothDescription.DISCONNECT
                RxBleConnection.RxBleConnectionState.DISCONNECTED -> BluetoothDescription.DISCONNECT
            }
        }
    }
}
