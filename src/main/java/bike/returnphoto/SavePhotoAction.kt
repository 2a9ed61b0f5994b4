/*
 * Passes the activity's camera to the view model's savePhoto under the activity lock, and does
 * nothing while fotoapparat is null.
 */
package bike.returnphoto

import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

private class SavePhotoAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        synchronized(activity) {
            activity.fotoapparat?.let {
                activity.viewModel.savePhoto(it)
            }
        }
    }
}
