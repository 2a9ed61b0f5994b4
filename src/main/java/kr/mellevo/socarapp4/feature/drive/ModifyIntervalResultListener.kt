/*
 * Handles the result from ModifyIntervalActivity: sets the base activity's
 * isEnableRequestActivityForResult flag, shows a snackbar naming which time changed, then
 * refreshes the drive status view model.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity
import mellevo.Mellevo.R

internal class ModifyIntervalResultListener(
    private val base: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        base.isEnableRequestActivityForResult.set(true)
        val resultCodes = ModifyIntervalActivity.ResultCodes
        // RESULT_EARLY reports a changed reservation time and RESULT_EXTEND a changed return time;
        // any other code shows no snackbar.
        when (result.resultCode) {
            resultCodes.RESULT_EARLY -> {
                val text = activity.getString(R.string.noti_change_reservation_time)
                activity.showSnackBar(text)
            }
            resultCodes.RESULT_EXTEND -> {
                val text = activity.getString(R.string.noti_change_return_time)
                activity.showSnackBar(text)
            }
        }
        // Runs after the when for every result code, so the screen reloads even when nothing was
        // changed.
        activity.viewModel.refresh()
    }
}
