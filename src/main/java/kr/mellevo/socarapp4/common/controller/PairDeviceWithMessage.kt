/*
 * Turns a pool result and timing pair into the device-and-message pair that
 * BuildReportBluetoothCarStateParams consumes.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.bluetooth.BluetoothHostSupport
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import network.timing.ResponseTiming

class PairDeviceWithMessage(
    private val device: BluetoothDevice
) : (Pair<BluetoothHostSupport.PoolResult, ResponseTiming>) -> Pair<BluetoothDevice, String> {

    override fun invoke(p: Pair<BluetoothHostSupport.PoolResult, ResponseTiming>): Pair<BluetoothDevice, String> {
        // The pool result is discarded; only the message text of the ResponseTiming is kept.
        val (_, message) = p
        return device to message.message
    }
}
