/*
 * Reacts to the return-confirm screen's result by re-enabling requests on the base activity and
 * calling confirmReturn on the view model.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class ReturnConfirmResultListener<O>(
    private val baseActivity: BaseActivity,
    private val activity: ReturnPreviewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        // The result value and code are not read, so any return, including a cancel, triggers
        // confirmReturn.
        activity.viewModel.confirmReturn()
    }

}
