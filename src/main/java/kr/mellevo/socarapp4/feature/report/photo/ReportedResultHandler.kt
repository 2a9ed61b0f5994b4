/*
 * On report completion, sets the REPORTED result on the host activity and then finishes it with
 * the paging transition.
 */
package kr.mellevo.socarapp4.feature.report.photo

class ReportedResultHandler(private val activity: ReportCarPhotoActivity) : Function1<ReportCarPhotoViewModel.ReportCompleteSignal, Unit> {

    override fun invoke(signal: ReportCarPhotoViewModel.ReportCompleteSignal) {
        // The result is set before finishing so that it is delivered to the caller.
        activity.activity.setResult(ReportCarPhotoActivity.ReportedState.REPORTED)
        activity.activity.finishWithTransition().asPaging()
    }

}
