/*
 * Ends ReturnPreviewActivity once the launched return-complete screen reports back. Whatever
 * result arrives, it re-enables requests, sets RETURN_COMPLETE and finishes with a transition.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class ReturnCompleteResultListener<O>(
    private val baseActivity: BaseActivity,
    private val activity: ReturnPreviewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        // Set before finishing so the caller receives RETURN_COMPLETE.
        activity.setResult(ReturnPreviewActivity.ReturnCompleteResult.RETURN_COMPLETE)
        activity.activity.finishWithTransition().asPaging()
    }

}
