/*
 * Shows the signal's message in a design-system snackbar on the activity's root view, anchored to
 * the capture button and shown with the activity's default margin.
 */
package kr.mellevo.ocr

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

class SnackBarSignalObserver(private val activity: OcrCameraActivity) : (OcrViewModel.SnackBarSignal) -> Unit {
    override fun invoke(snackBar: OcrViewModel.SnackBarSignal) {
        DesignComponentSnackbar.Builder(
            activity,
            activity.binding.root
        )
            .setText(snackBar.message)
            .setAnchor(activity.binding.buttonCapture)
            .build()
            .show(OcrCameraActivity.DEFAULT_MARGIN_PX)
    }
}
