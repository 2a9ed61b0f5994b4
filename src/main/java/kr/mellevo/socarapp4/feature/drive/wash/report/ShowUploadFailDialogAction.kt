/*
 * Shows an image upload failure alert when the EmptyViewModelCallbacksB signal arrives, which
 * UploadStateAction sends after a failed upload.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

/**
 * 이미지 파일 업로드 오류 발생할 경우
 *
 */
class ShowUploadFailDialogAction(private val activity: ReportCarWashActivity) : (ReportCarWashViewModel.EmptyViewModelCallbacksB) -> Unit {

    override fun invoke(event: ReportCarWashViewModel.EmptyViewModelCallbacksB) {
        // Only a confirm button with no listener is set, so the alert informs and starts no retry.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_fail_upload_image)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }

}
