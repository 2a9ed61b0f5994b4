/*
 * Shows the text of each toast signal it receives as a short toast.
 */
package kr.mellevo.photo.camera

import app.recyclerview.animation.toastShort

object ToastSignalConsumer : (CameraPreviewViewModel.ToastSignal) -> Unit {
    override fun invoke(signal: CameraPreviewViewModel.ToastSignal) {
        signal.text.toastShort()
    }
}
