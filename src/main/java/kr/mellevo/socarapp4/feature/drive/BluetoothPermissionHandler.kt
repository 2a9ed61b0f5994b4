package kr.mellevo.socarapp4.feature.drive

import app.device2.isPermissionGrantedBluetooth
import app.state.requestPermissionsBluetooth

/**
 * When the smart key lacks the Bluetooth permission (BluetoothStateMapper sends RentalEndedSignal
 * for it), either starts the Bluetooth environment check or requests the Bluetooth permission first.
 */
internal class BluetoothPermissionHandler(
    private val activity: DriveStatusActivity,
) : (SmartKeyViewModel.RentalEndedSignal) -> Unit {

    override fun invoke(signal: SmartKeyViewModel.RentalEndedSignal) {
        if (activity.appContext.isPermissionGrantedBluetooth()) {
            activity.smartKeyViewModel.onRequireBluetoothEnvironment()
        } else {
            activity.activity.requestPermissionsBluetooth(activity.requestBluetoothPermissionLauncher)
        }
        // Runs in both branches, so the Bluetooth popup is disabled whether or not permission was
        // granted.
        activity.smartKeyViewModel.disableBluetoothPopup()
    }
}
