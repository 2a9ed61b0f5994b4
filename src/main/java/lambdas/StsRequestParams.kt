package lambdas

import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import network.timing.Marker2

/**
 * Subclasses Marker2 so it can be passed wherever a Marker2 is expected.
 */
class StsRequestParams(
    val commandType: BluetoothCommand.Type,
    val commandMessage: String
) : Marker2() {
    /** The command text BluetoothRemoteSts writes to the device. */
    override fun toString(): String = commandMessage
}
