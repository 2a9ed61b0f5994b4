/*
 * Turns each Unit event into a call to the ViewModel's toggleFlash().
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewActivity

internal class ToggleFlashAction(
    private val activity: CameraPreviewActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.toggleFlash()
    }
}
