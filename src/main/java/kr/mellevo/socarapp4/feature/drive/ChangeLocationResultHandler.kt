/*
 * Handles the return from the location map screen. It sets the base activity's result-request flag
 * back to true. It shows a return-changed snackbar only when the result code equals
 * CHANGE_LOCATION; any other code, including a cancel, does nothing further.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import mellevo.Mellevo.R

class ChangeLocationResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        if (result.resultCode == LocationMapActivity.ResultCodes.CHANGE_LOCATION) {
            activity.showSnackBar(activity.getString(R.string.oneway_snackbar_return_changed))
        }
    }
}
