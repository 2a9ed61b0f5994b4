/*
 * Positive-button listener for the Bluetooth settings alert. It launches the app settings for a
 * result through the activity's cameraLauncher, then disables the Bluetooth popup.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.DialogInterface
import app.state.startAppSettingsActivityForResult

class BluetoothSettingsClickListener(
    private val activity: DriveStatusActivity
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        activity.activity.startAppSettingsActivityForResult(activity.cameraLauncher)
        activity.smartKeyViewModel.disableBluetoothPopup()
    }
}
