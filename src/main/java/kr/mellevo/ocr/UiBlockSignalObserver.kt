/*
 * Shows the loading indicator and the center circle background while a block signal is true, and
 * hides both when it is false.
 */
package kr.mellevo.ocr

import app.ui.extensions.setVisible

class UiBlockSignalObserver(private val activity: OcrCameraActivity) : (OcrViewModel.UiBlockSignal) -> Unit {
    override fun invoke(signal: OcrViewModel.UiBlockSignal) {
        activity.binding.run {
            loading.setVisible(signal.isBlock)  // LOADING 처리
            centerCircleBackground.setVisible(signal.isBlock)
        }
    }
}
