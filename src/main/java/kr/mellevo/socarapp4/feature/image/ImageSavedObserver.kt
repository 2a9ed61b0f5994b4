/*
 * Shows a snack bar with the image-saved string on the full-screen image activity for each
 * ImageSavedSignal it receives.
 */
package kr.mellevo.socarapp4.feature.image

import mellevo.Mellevo.R

class ImageSavedObserver(private val activity: FullScreenImageActivity) : (FullScreenImageViewModel.ImageSavedSignal) -> Unit {
    override fun invoke(signal: FullScreenImageViewModel.ImageSavedSignal) {
        activity.showSnackBar(activity.getString(R.string.pairing_chatdetail_imagesaved))
    }
}
