/*
 * Supplies the loading duration for a Bluetooth command, given device, remote spec, command and
 * marker, as one fixed value.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import remote.RemoteSpec
import app.smartkey.SmartKeyDurations
import network.timing.Marker2

object BluetoothLoadingDurationProvider : (Tuple4<BluetoothDevice, RemoteSpec, BluetoothCommand, Marker2>) -> Long {
    /**
     * The tuple is never read, so every input yields
     * SmartKeyDurations.BLUETOOTH_COMMAND_LOADING_DURATION.
     */
    override fun invoke(
        detailWithMarker: Tuple4<BluetoothDevice, RemoteSpec, BluetoothCommand, Marker2>
    ): Long = SmartKeyDurations.BLUETOOTH_COMMAND_LOADING_DURATION
}
