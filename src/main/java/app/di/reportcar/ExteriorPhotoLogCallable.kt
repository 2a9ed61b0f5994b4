/*
 * Wraps the view model's exterior-photo click logging as a Callable so it can run lazily inside an
 * Rx chain.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import java.util.concurrent.Callable

class ExteriorPhotoLogCallable(
    val activity: ReportCarActivity,
) : Callable<Unit> {

    override fun call() {
        activity.viewModel.logClickExteriorPhoto()
    }
}
