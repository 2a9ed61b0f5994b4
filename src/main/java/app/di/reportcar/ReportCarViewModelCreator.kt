/*
 * Creates a new ReportCarViewModel, typed as BaseViewModel, each time it is invoked.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.report.ReportCarViewModel

object ReportCarViewModelCreator : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        return ReportCarViewModel()
    }
}
