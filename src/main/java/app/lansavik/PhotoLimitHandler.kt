/*
 * Handles a shutter press. If the take-photo button is flagged as at the limit, it shows an alert
 * containing the limit text; otherwise it saves a photo through the camera manager.
 */
package app.lansavik

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import mellevo.Mellevo.R

/**
 * Warns when the photo limit is reached, otherwise saves a photo.
 */
class PhotoLimitHandler(
    private val activity: ReportCarCameraActivity
) : (String) -> Unit {

    override fun invoke(limit: String) {
        // PhotoListViewUpdater sets this flag when the photo count equals the maximum.
        if (activity.binding.buttonTakePhoto.isStateBoolean0) {
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setMessage(activity.context.getString(R.string.alert_limit_photographing, limit))
                .setPositiveButton(R.string.mellevo_confirm, null)
                .show()
        } else {
            synchronized(activity) {
                activity.cameraManager?.let { cameraManager ->
                    activity.viewModel.savePhoto(cameraManager)
                }
            }
        }
    }
}
