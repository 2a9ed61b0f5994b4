/*
 * Closes the activity's open dialog when a report failure signal arrives; the signal's contents
 * are not read.
 */
package kr.mellevo.socarapp4.feature.report.photo

internal class DismissDialogHandler(
    private val activity: ReportCarPhotoActivity
) : Function1<ReportCarPhotoViewModel.ReportFailedSignal, Unit> {
    override fun invoke(it: ReportCarPhotoViewModel.ReportFailedSignal) {
        activity.dismissDialog()
    }
}
