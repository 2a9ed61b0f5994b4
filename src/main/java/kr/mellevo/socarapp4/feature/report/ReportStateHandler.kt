/*
 * When a ReportCarDone state arrives, calls getReportCarState on the activity's view model.
 */
package kr.mellevo.socarapp4.feature.report

class ReportStateHandler(private val activity: ReportCarActivity) :
        (ReportCarViewModel.ReportCarDone) -> Unit {
    override fun invoke(state: ReportCarViewModel.ReportCarDone) {
        activity.viewModel.getReportCarState()
    }
}
