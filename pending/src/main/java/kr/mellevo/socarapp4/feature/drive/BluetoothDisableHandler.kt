package kr.mellevo.socarapp4.feature.drive

import app.state.requestLocationEnableForResult

/**
 * On a smart key command timeout, asks for location enabling, then disables the Bluetooth popup.
 */
class BluetoothDisableHandler(
    private val activity: DriveStatusActivity
) : (SmartKeyViewModel.CommandTimeoutSignal) -> Unit {

    override fun invoke(it: SmartKeyViewModel.CommandTimeoutSignal) {
        activity.activity.requestLocationEnableForResult(activity.requestBluetoothPermissionLauncher)
        activity.smartKeyViewModel.disableBluetoothPopup()
    }
}
