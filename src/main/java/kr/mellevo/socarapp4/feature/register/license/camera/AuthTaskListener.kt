/*
 * Bridges a Google Play Services task's cancel and failure outcomes into the license camera view
 * model, either clearing its frame-processing flag or emitting an empty-scan signal.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

// kind selects which callback resets frame processing and which reports an empty scan.
internal class AuthTaskListener(
    private val viewModel: LicenseCameraViewModel,
    private val kind: Int,
) : OnCanceledListener, OnFailureListener {

    /**
     * Any kind other than 0 or 1 sends the empty-scan signal from both callbacks.
     */
    override fun onCanceled() {
        when (kind) {
            0 -> viewModel.isFrameProcessing = false
            else -> viewModel.sendSignal(LicenseCameraViewModel.EmptyScanSignal())
        }
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            1 -> viewModel.isFrameProcessing = false
            else -> viewModel.sendSignal(LicenseCameraViewModel.EmptyScanSignal())
        }
    }

}
