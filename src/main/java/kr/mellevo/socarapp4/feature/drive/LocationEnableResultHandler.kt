package kr.mellevo.socarapp4.feature.drive

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.device2.isPermissionGrantedPartialLocation
import app.dialog.BaseActivity

/**
 * Re-enables result requests, then resumes the Bluetooth setup only if the user turned location on
 * and at least partial location is granted.
 */
class LocationEnableResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        if (result.resultCode == RESULT_OK && activity.context.isPermissionGrantedPartialLocation()) {
            activity.smartKeyViewModel.onRequireBluetoothEnvironment()
        }
    }
}
