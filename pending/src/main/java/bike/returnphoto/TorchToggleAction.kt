package bike.returnphoto

import bk.c_2
import bl.d_2
import bl.l_2
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

private class TorchToggleAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        activity.binding.buttonCameraFlash.apply {
            // The button state is updated before the camera, and even when no camera is set.
            this.isSelected = isSelected
        }
        synchronized(activity) {
            // Asks for torch when selected, otherwise off, with off as the fallback.
            activity.fotoapparat?.updateConfiguration(
                c_2(l_2.firstAvailable(if (isSelected) d_2.torch() else d_2.off(), d_2.off())),
            )
        }
    }
}
