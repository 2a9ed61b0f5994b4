/*
 * Handles the result of a take-picture launch: on success it sends the camera image URI held by
 * the view model to the pending web file chooser, otherwise it cancels that chooser with no files.
 */
package kr.mellevo.socarapp4.feature.webview

import app.dialog.BaseActivity
import app.lifecycle7.untilLifecycle
import androidx.activity.result.ActivityResultCallback
import io.reactivex.rxkotlin.subscribeBy

class CameraImageResultHandler<O>(
    private val baseActivity: BaseActivity,
    private val activity: WebViewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // Re-enables result requests first, so this runs even if the cast below throws.
        baseActivity.isEnableRequestActivityForResult.set(true)
        val success = result as Boolean
        if (success) {
            // Only a present URI reaches FileChooserCallback, and the subscription ends with the
            // activity lifecycle.
            activity.viewModel.imageFileUriForCamera
                .filter(IsUriPresentCheck())
                .map { it.getOrThrow() }
                .untilLifecycle(activity.activity)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onComplete = NoopUnitAction2,
                    onSuccess = FileChooserCallback(activity),
                )
        } else {
            // Answering with an empty array, then clearing the field, gives the page a reply and
            // stops a second reply to the same chooser.
            activity.fileChooserCallback?.onReceiveValue(emptyArray())
            activity.fileChooserCallback = null
        }
    }
}
