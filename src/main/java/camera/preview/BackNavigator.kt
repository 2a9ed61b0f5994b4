/*
 * Routes each Unit event to the activity's back-press dispatcher, which hands it to the registered
 * callbacks.
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewActivity

internal class BackNavigator(
    private val activity: CameraPreviewActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
