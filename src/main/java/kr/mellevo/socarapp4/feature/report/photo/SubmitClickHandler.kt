/*
 * Logs the submit click first, then asks the view model to route to confirmation.
 */
package kr.mellevo.socarapp4.feature.report.photo

internal class SubmitClickHandler(
    private val activity: ReportCarPhotoActivity
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        val viewModel = activity.viewModel
        viewModel.logClickSubmit()
        viewModel.routeConfirm()
    }
}
