/*
 * Builds the car-state report request from a device paired with a response message, plus an
 * optional current location.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.BiFunction
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toStringValue
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateParams

class BuildReportBluetoothCarStateParams(
    private val carState: String
) : BiFunction<Pair<BluetoothDevice, String>, Optional<Location>, ReportBluetoothCarStateParams> {

    /**
     * The pair matches the output of PairDeviceWithMessage, so that pair can be combined with a
     * location stream straight into this function.
     */
    override fun apply(t: Pair<BluetoothDevice, String>, u: Optional<Location>): ReportBluetoothCarStateParams {
        val (device, message) = t
        val location = u
        // The constructor's carState string is sent as carRentalId, the message becomes pong via
        // toStringValue, and an empty location becomes null.
        return ReportBluetoothCarStateParams(
            pong = message.toStringValue(),
            carRentalId = carState,
            location = location.getOrNull()?.toLocation(),
            device = device
        )
    }
}
