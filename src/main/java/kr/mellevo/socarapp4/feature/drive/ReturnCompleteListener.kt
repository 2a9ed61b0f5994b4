/*
 * Handles the return preview result: sets the base activity's isEnableRequestActivityForResult
 * flag on every result, and only for RETURN_COMPLETE finishes the drive status screen with its
 * transition; any other code leaves the screen open.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity

internal class ReturnCompleteListener(
    private val base: BaseActivity, private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        base.isEnableRequestActivityForResult.set(true)
        if (result.resultCode == ReturnPreviewActivity.ReturnCompleteResult.RETURN_COMPLETE) {
            activity.activity.finishWithTransition().asScene()
        }
    }
}
