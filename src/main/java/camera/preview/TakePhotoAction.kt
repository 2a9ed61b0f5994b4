/*
 * Turns each Unit event into a call to the ViewModel's takePhoto().
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewActivity

internal class TakePhotoAction(
    private val activity: CameraPreviewActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.takePhoto()
    }
}
