/*
 * Handles a back press by finishing the activity; it is created enabled, so once registered it
 * catches every back press.
 */
package camera.preview

import androidx.activity.OnBackPressedCallback
import kr.mellevo.photo.camera.CameraPreviewActivity

internal class BackPressCallback(
    private val activity: CameraPreviewActivity,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finish()
    }
}
