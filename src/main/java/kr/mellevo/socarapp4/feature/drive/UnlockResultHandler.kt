/*
 * Handles an activity result in the unlock flow. After setting the base activity's result-request
 * flag back to true, RESULT_OK sends UNLOCK_DOOR to the smart-key view model. Any other code shows
 * an alert instead.
 */
package kr.mellevo.socarapp4.feature.drive

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.resources5.StyledAlertBuilder
import kr.mellevo.protocol.server.SmartKeyCommand
import mellevo.Mellevo.R

class UnlockResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        when (result.resultCode) {
            Activity.RESULT_OK -> {
                activity.smartKeyViewModel.command(SmartKeyCommand.UNLOCK_DOOR)
            }

            else -> {
                // Every code other than RESULT_OK, RESULT_CANCELED included, lands here. The
                // confirm button has a null listener, so pressing it only closes the alert and no
                // command is sent.
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setMessage(R.string.smartkey_unlock_location_service_rejection)
                    .setPositiveButton(R.string.confirm, null)
                    .show()
            }
        }
    }
}
