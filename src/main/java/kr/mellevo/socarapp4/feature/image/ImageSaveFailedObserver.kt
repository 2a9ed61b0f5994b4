/*
 * Shows a snack bar with the image-save-failed string on the full-screen image activity for each
 * ImageSaveFailedSignal it receives.
 */
package kr.mellevo.socarapp4.feature.image

import mellevo.Mellevo.R

class ImageSaveFailedObserver(private val activity: FullScreenImageActivity) : (FullScreenImageViewModel.ImageSaveFailedSignal) -> Unit {
    override fun invoke(signal: FullScreenImageViewModel.ImageSaveFailedSignal) {
        activity.showSnackBar(activity.getString(R.string.pairing_chatdetail_imagesavefailed))
    }
}
