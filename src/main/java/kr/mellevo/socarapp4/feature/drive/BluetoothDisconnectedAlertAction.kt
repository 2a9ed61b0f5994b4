/*
 * Shows a styled alert in the given activity saying the Bluetooth connection was lost, with one
 * confirm button, and is shaped as a handler taking a RunningBluetoothScan value.
 */
package kr.mellevo.socarapp4.feature.drive

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class BluetoothDisconnectedAlertAction(private val activity: DriveStatusActivity) :
        (SmartKeyViewModel.RunningBluetoothScan) -> Unit {
    override fun invoke(scan: SmartKeyViewModel.RunningBluetoothScan) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.smartkey_bluetoothstatus_disconnected_alert)
            .setMessage(R.string.smartkey_bluetoothstatus_disconnected_alertdescription)
            .setPositiveButton(R.string.common_str_confirm, null)
            .show()
    }
}
