/*
 * Receives an activity result, first setting the base activity's isEnableRequestActivityForResult
 * flag to true whatever the outcome.
 */
package kr.mellevo.socarapp4.feature.drive

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

internal class BluetoothEnableResultListener(
    private val base: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        base.isEnableRequestActivityForResult.set(true)
        // Only RESULT_OK asks the smart key view model to recheck its Bluetooth requirement;
        // cancelled or other codes do nothing more.
        if (result.resultCode == RESULT_OK) {
            activity.smartKeyViewModel.onRequireBluetoothEnvironment()
        }
    }
}
