package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.device2.isPermissionGrantedPartialLocation
import app.dialog.BaseActivity

/**
 * Re-enables result requests, then resumes the Bluetooth setup only if at least partial location
 * is granted.
 */
class LocationEnableResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        if (activity.context.isPermissionGrantedPartialLocation()) {
            activity.smartKeyViewModel.onRequireBluetoothEnvironment()
        }
    }
}
