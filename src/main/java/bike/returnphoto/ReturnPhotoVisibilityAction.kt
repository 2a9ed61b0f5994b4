/*
 * Switches between the photo-shot container and its button row. When barcodePreview is true, the
 * container hides, the buttons show and the camera stops; when it is false, all three are
 * reversed.
 */
package bike.returnphoto

import androidx.core.view.isGone
import androidx.core.view.isVisible
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

private class ReturnPhotoVisibilityAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Boolean) -> Unit {
    override fun invoke(barcodePreview: Boolean) {
        activity.binding.apply {
            containerTakeAReturnPhotoShot.isGone = barcodePreview
            containerTakeAReturnPhotoShotButtons.isVisible = barcodePreview
        }
        // Locks on the activity, as SavePhotoAction and TorchToggleAction do, so those actions
        // cannot use fotoapparat while it starts or stops.
        synchronized(activity) {
            activity.fotoapparat?.apply {
                if (barcodePreview) {
                    stop()
                } else {
                    start()
                }
            }
        }
    }
}
