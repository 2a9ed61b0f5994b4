/*
 * Turns each Unit event into a call to the ViewModel's toggleLens().
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewActivity

internal class ToggleLensAction(
    private val activity: CameraPreviewActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.toggleLens()
    }
}
