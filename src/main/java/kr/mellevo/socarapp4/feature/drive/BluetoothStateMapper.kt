/*
 * Turns a smart-key Bluetooth state into an optional view-model signal, and can be passed wherever
 * a function from state to signal is expected. The scanning flag is fixed when the mapper is built
 * and is passed on only for the DISCONNECT state.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.SmartKeyController.BluetoothDescription
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
import kr.mellevo.socarapp4.feature.drive.SmartKeyViewModel.CommandTimeoutSignal
import kr.mellevo.socarapp4.feature.drive.SmartKeyViewModel.DoorLockFailedSignal
import kr.mellevo.socarapp4.feature.drive.SmartKeyViewModel.RentalEndedSignal
import kr.mellevo.socarapp4.feature.drive.SmartKeyViewModel.RunningBluetoothScan

internal class BluetoothStateMapper(
    private val isScanning: Boolean
) : (BluetoothDescription) -> Optional<Signal> {
    override fun invoke(it: BluetoothDescription): Optional<Signal> {
        // With no else branch, this when must cover every BluetoothDescription value to compile;
        // states that emit nothing give null, which asOptional wraps as the result.
        return when (it) {
            BluetoothDescription.DISCONNECT -> RunningBluetoothScan(isScanning)
            BluetoothDescription.CONNECT -> null
            BluetoothDescription.BLUETOOTH_NOT_ENABLE -> DoorLockFailedSignal()
            BluetoothDescription.PERMISSION_NOT_GRANTED -> RentalEndedSignal()
            BluetoothDescription.LOCATION_SERVICE_NOT_ENABLE -> CommandTimeoutSignal()
            BluetoothDescription.UNSUPPORTED -> null
            BluetoothDescription.BLUETOOTH_NOT_AVAILABLE -> null
        }.asOptional()
    }
}
