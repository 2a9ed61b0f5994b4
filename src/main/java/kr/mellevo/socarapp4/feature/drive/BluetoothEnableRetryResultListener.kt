/*
 * Behaves exactly like BluetoothEnableResultListener: sets isEnableRequestActivityForResult to
 * true on every result, then on RESULT_OK calls onRequireBluetoothEnvironment on the smart key
 * view model, leaving other result codes unhandled.
 */
package kr.mellevo.socarapp4.feature.drive

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

internal class BluetoothEnableRetryResultListener(
    private val base: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        base.isEnableRequestActivityForResult.set(true)
        if (result.resultCode == RESULT_OK) {
            activity.smartKeyViewModel.onRequireBluetoothEnvironment()
        }
    }
}
