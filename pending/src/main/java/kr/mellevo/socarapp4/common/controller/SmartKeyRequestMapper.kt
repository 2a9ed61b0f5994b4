/*
 * Turns one smart-key item into a Bluetooth request made through the controller's
 * bluetoothController. It hands each outcome to SmartKeyPoolResultHandler and recovers errors with
 * SmartKeyRequestErrorResumer.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import network.timing.Marker2
import remote.RemoteSpec

internal class SmartKeyRequestMapper(
    private val controller: SmartKeyController,
    private val task: SmartKeyTask
) : (Tuple4<BluetoothDevice, RemoteSpec, BluetoothCommand, Marker2>) -> io.reactivex.SingleSource<*> {

    override fun invoke(item: Tuple4<BluetoothDevice, RemoteSpec, BluetoothCommand, Marker2>): io.reactivex.SingleSource<*> {
        // The remote spec and timing marker drive the request. The device and command go only to
        // the result handler, which sees both success and error events.
        val (bluetoothDevice, remoteSpec, command, timingMarker) = item
        return controller.bluetoothController.get()
            .request(remoteSpec, timingMarker)
            .doOnEvent(
                SmartKeyPoolResultHandler(controller, task, bluetoothDevice, command)
            )
            .onErrorResumeNext(SmartKeyRequestErrorResumer)
            // Pass the original tuple downstream once the request has completed.
            .map { item }
    }
}
