/*
 * Handles the result that ReturnLocationMemoActivity sends back. It re-enables activity-for-result
 * requests on the base activity and then reacts only to that activity's RESULT_OK code. The
 * ReturnLocationData is pulled from the intent. Its returnLocationTask feeds the view model
 * stream, and POST_RETURN_MEMO is marked complete; a missing payload shows a toast instead.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity.ReturnLocationData
import app.recyclerview.animation.toastShort

class LocationMemoResultListener<O>(
    private val baseActivity: BaseActivity,
    private val activity: ReturnPreviewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // Set first, so the flag is restored even for cancelled or non-OK results.
        baseActivity.isEnableRequestActivityForResult.set(true)

        val activityResult = (result as ActivityResult)

        // Other result codes are ignored, leaving the view model untouched.
        if (activityResult.resultCode == ReturnLocationMemoActivity.DefaultArgs.RESULT_OK) {
            val returnLocationMemo = activityResult.data.extract<ReturnLocationData>(activity.intentExtractor)
            if (returnLocationMemo == null) {
                // Without the payload, neither the task stream nor the completion state is
                // updated.
                toastShort(IllegalStateException())
            } else {
                // Emitted before updateComplete, so observers of the stream see the new task
                // before completion is recorded.
                activity.viewModel.returnLocationTask.onNext(returnLocationMemo.returnLocationTask.asOptional())
                activity.viewModel.updateComplete(CarReturnTaskType.POST_RETURN_MEMO)
            }

        }
    }
}
