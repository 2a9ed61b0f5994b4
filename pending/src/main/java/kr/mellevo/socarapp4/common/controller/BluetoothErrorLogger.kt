/*
 * Logs a Bluetooth failure against the smart-key command it interrupted and answers whether the
 * throwable was such a failure.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.bluetooth.model.BluetoothException
import kr.mellevo.protocol.server.SmartKeyCommand

class BluetoothErrorLogger(
    private val controller: SmartKeyController,
    private val command: SmartKeyCommand
) : Function1<Throwable, Boolean> {
    override fun invoke(t: Throwable) = when (t) {
        is BluetoothException -> {
            // A missing state is logged as null rather than formatted.
            val state = t.state?.run(controller::toLoggingString)
            val response = "error ${t.code.value}"
            controller.logBluetoothCommand(command, state, response)
            true
        }
        else -> false
    }
}
