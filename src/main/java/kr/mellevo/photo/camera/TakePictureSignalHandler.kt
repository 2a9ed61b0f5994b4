/*
 * Carries out a capture that the view model requested. It plays the shutter sound, then has the
 * activity's camera controller save to the signal's output file, with callbacks on the main
 * executor.
 */
package kr.mellevo.photo.camera

import androidx.core.content.ContextCompat
import kr.mellevo.photo.camera.CameraPreviewViewModel.TakePictureSignal

class TakePictureSignalHandler(private val activity: CameraPreviewActivity) : (TakePictureSignal) -> Unit {
    override fun invoke(signal: TakePictureSignal) {
        activity.shutterSound.play(0)
        activity.cameraController.takePicture(
            signal.outputFileOptions,
            ContextCompat.getMainExecutor(activity),
            TakePictureCallback(signal)
        )
    }
}
