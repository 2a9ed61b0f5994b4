/*
 * Sets the flash button's selected state and switches the camera's flash mode to match, holding
 * the activity lock while the camera is reconfigured.
 */
package bike.returnphoto

import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

private class TorchToggleAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        activity.binding.buttonCameraFlash.apply {
            this.isSelected = isSelected
        }
        synchronized(activity) {
            // firstAvailable picks torch when the camera supports it and falls back to off
            // otherwise, so a camera without a torch still gets a valid setting.
            activity.fotoapparat?.updateConfiguration(
                UpdateConfiguration(firstAvailable(if (isSelected) torch() else off(), off())),
            )
        }
    }
}
