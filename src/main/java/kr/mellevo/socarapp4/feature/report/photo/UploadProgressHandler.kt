/*
 * Splits an upload update into its current and total values and passes both to the activity's
 * progress display, for example 2 of 5.
 */
package kr.mellevo.socarapp4.feature.report.photo

class UploadProgressHandler(
    private val activity: ReportCarPhotoActivity
) : Function1<ReportCarPhotoViewModel.UploadUpdateSignal, Unit> {
    override fun invoke(it: ReportCarPhotoViewModel.UploadUpdateSignal) {
        val (current, total) = it
        activity.showUploadingProgress(current, total)
    }
}
