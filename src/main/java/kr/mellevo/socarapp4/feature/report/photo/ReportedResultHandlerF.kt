/*
 * Treats an empty photo list the same as a completed report. It sets REPORTED as the activity
 * result, then finishes with the paging transition.
 */
package kr.mellevo.socarapp4.feature.report.photo

class ReportedResultHandlerF(private val activity: ReportCarPhotoActivity) : Function1<ReportCarPhotoViewModel.EmptyPhotoListSignal, Unit> {

    override fun invoke(signal: ReportCarPhotoViewModel.EmptyPhotoListSignal) {
        activity.activity.setResult(ReportCarPhotoActivity.ReportedState.REPORTED)
        activity.activity.finishWithTransition().asPaging()
    }

}
