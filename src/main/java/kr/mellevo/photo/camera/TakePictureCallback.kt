/*
 * Adapts the CameraX save callback to the lambdas carried by a TakePictureSignal, so the view
 * model learns the outcome without holding camera objects. Each event is forwarded unchanged.
 */
package kr.mellevo.photo.camera

import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import kr.mellevo.photo.camera.CameraPreviewViewModel.TakePictureSignal

class TakePictureCallback(private val signal: TakePictureSignal) : OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        signal.onFail(exception)
    }

    override fun onImageSaved(outputFileResults: OutputFileResults) {
        signal.onSuccess(outputFileResults)
    }
}
