/*
 * Handles the return from a web view screen. It sets the base activity's result-request flag back
 * to true. Only when the code equals WebViewResultCodes.RESULT_OK does it move the drive view
 * model to the interior photo step.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class InteriorPhotoResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        if (result.resultCode == WebViewActivity.WebViewResultCodes.RESULT_OK) {
            activity.viewModel.moveToInteriorPhoto()
        }
    }
}
