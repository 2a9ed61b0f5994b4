package kr.mellevo.socarapp4.feature.drive

import app.state.requestLocationEnableForResult

/**
 * When the smart key finds location services off (BluetoothStateMapper sends CommandTimeoutSignal
 * for it), asks for location enabling, then disables the Bluetooth popup.
 */
class BluetoothDisableHandler(
    private val activity: DriveStatusActivity
) : (SmartKeyViewModel.CommandTimeoutSignal) -> Unit {

    override fun invoke(it: SmartKeyViewModel.CommandTimeoutSignal) {
        activity.activity.requestLocationEnableForResult(activity.bluetoothResolutionLauncher)
        activity.smartKeyViewModel.disableBluetoothPopup()
    }
}
