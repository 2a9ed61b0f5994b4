/*
 * When the report flow signals completion, copies the state's feedbackType and carRentalId into
 * ResultData, attaches it to a new Intent, sets the REPORT_COMPLETE result and finishes the screen
 * with a transition.
 */
package kr.mellevo.socarapp4.feature.report

import android.content.Intent

class ReportCompletedHandler(private val activity: ReportCarActivity) :
        (ReportCarViewModel.ReportCarCompleted) -> Unit {
    override fun invoke(state: ReportCarViewModel.ReportCarCompleted) {
        with(activity.activity) {
            val resultData = ReportCarActivity.ResultData(
                    feedbackType = state.feedbackType,
                    carRentalId = state.carRentalId
            )
            setResult(ReportCarActivity.ResultCodes.REPORT_COMPLETE, Intent().also {
                it.plus(resultData)
            })
            finishWithTransition().asScene()
        }
    }
}
