/*
 * Rebinds the activity's camera controller to its lifecycle whenever a recognition failure signal
 * arrives.
 */
package kr.mellevo.ocr

class FailureSignalObserver(private val activity: OcrCameraActivity) : (OcrViewModel.OcrFailureSignal) -> Unit {
    override fun invoke(ocrFailureSignal: OcrViewModel.OcrFailureSignal) {
        activity.cameraController.bindToLifecycle(activity)
    }
}
