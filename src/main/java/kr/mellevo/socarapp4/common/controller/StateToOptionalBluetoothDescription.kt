/*
 * Maps the client state alone to an optional description, without any connection information.
 */
package kr.mellevo.socarapp4.common.controller

import com.polidea.rxandroidble2.RxBleClient
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.SmartKeyController.BluetoothDescription

object StateToOptionalBluetoothDescription : (RxBleClient.State) -> Optional<BluetoothDescription> {

    override fun invoke(it: RxBleClient.State): Optional<BluetoothDescription> {
        return when (it) {
            // Unlike StateToBluetoothDescription, an unavailable adapter maps to UNSUPPORTED here
            // rather than BLUETOOTH_NOT_AVAILABLE.
            RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> BluetoothDescription.UNSUPPORTED
            RxBleClient.State.BLUETOOTH_NOT_ENABLED -> BluetoothDescription.BLUETOOTH_NOT_ENABLE
            RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> BluetoothDescription.PERMISSION_NOT_GRANTED
            RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> BluetoothDescription.LOCATION_SERVICE_NOT_ENABLE
            // READY maps to DISCONNECT because the connection state is unknown at this point; the
            // null branch becomes an empty optional.
            RxBleClient.State.READY -> BluetoothDescription.DISCONNECT
            else -> null
        }.asOptional()
    }
}
