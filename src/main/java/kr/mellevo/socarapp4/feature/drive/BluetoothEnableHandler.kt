package kr.mellevo.socarapp4.feature.drive

import app.state.requestBluetoothEnableForResult

/**
 * When the smart key finds Bluetooth off (BluetoothStateMapper sends DoorLockFailedSignal for it),
 * asks the user to turn on Bluetooth. The result is delivered through bluetoothLauncher.
 */
internal class BluetoothEnableHandler(
    private val activity: DriveStatusActivity,
) : (SmartKeyViewModel.DoorLockFailedSignal) -> Unit {

    override fun invoke(signal: SmartKeyViewModel.DoorLockFailedSignal) {
        activity.activity.requestBluetoothEnableForResult(activity.bluetoothLauncher)
        // The popup is disabled right after the request, without waiting for the result.
        activity.smartKeyViewModel.disableBluetoothPopup()
    }
}
