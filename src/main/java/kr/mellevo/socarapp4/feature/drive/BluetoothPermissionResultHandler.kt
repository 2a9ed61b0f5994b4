/*
 * Handles a Bluetooth permission request result on the drive screen. After setting the base
 * activity's result-request flag back to true, it checks the current permission state instead of
 * the result map. If granted, the smart-key view model moves on to its Bluetooth environment step.
 * If the rationale check passes, the Bluetooth popup is disabled. In every other case, an alert
 * offers the app settings through BluetoothSettingsClickListener.
 */
package kr.mellevo.socarapp4.feature.drive

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.device2.isPermissionGrantedBluetooth
import app.resources5.StyledAlertBuilder
import app.state.shouldShowRequestPermissionRationaleBluetooth
import mellevo.Mellevo.R

class BluetoothPermissionResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        when {
            // The granted check comes first, so a grant wins even if the rationale check would
            // also be true.
            activity.appContext.isPermissionGrantedBluetooth() -> {
                activity.smartKeyViewModel.onRequireBluetoothEnvironment()
            }

            // When a rationale would be shown, only the popup is turned off; no dialog is opened
            // here.
            activity.activity.shouldShowRequestPermissionRationaleBluetooth() -> {
                activity.smartKeyViewModel.disableBluetoothPopup()
            }

            else -> {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            R.string.smartkey_bluetoothstatus_permission_setting_title
                        } else {
                            R.string.smartkey_bluetoothstatus_permission_setting_title_below_android12
                        }
                    )
                    .setMessage(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            R.string.smartkey_bluetoothstatus_permission_setting_description
                        } else {
                            R.string.smartkey_bluetoothstatus_permission_setting_description_below_android12
                        }
                    )
                    .setNegativeButton(R.string.smartkey_bluetoothstatus_ble_btnlater, null)
                    .setPositiveButton(
                        R.string.smartkey_bluetoothstatus_ble_btnsetting_new,
                        BluetoothSettingsClickListener(activity)
                    )
                    .show()
            }
        }
    }
}
