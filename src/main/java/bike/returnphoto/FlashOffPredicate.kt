package bike.returnphoto

import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

/**
 * Returns true while the camera flash button is not selected, reading the activity's binding on
 * each call.
 */
private class FlashOffPredicate(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean {
        return !activity.binding.buttonCameraFlash.isSelected
    }
}
