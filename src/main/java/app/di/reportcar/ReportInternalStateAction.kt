/*
 * Ignores its Unit argument and asks the activity's view model to report the car's internal state.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

internal class ReportInternalStateAction(val activity: ReportCarActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.reportInternalCarState()
    }

}
