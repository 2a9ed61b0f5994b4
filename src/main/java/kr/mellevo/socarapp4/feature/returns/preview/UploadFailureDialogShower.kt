/*
 * Shows a styled alert saying the image upload failed whenever a retry signal arrives; its confirm
 * button is given no listener.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.resources5.StyledAlertBuilder

class UploadFailureDialogShower(private val activity: ReturnPreviewActivity) : (ReturnPreviewViewModel.RetrySignal) -> Unit {
    override fun invoke(signal: ReturnPreviewViewModel.RetrySignal) {
        StyledAlertBuilder(activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme).setTitle(mellevo.Mellevo.R.string.alert_title_oh).setMessage(mellevo.Mellevo.R.string.alert_fail_upload_image).setPositiveButton(mellevo.Mellevo.R.string.confirm, null).show()
    }
}
