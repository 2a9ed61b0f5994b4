package app.di.reportcar

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class CloseClickHandler(
    private val activity: ReportCarActivity
) : (BackPressEvent) -> Unit {

    override fun invoke(it: BackPressEvent) {

        // The close is logged before the back press is dispatched, so it is recorded even if the
        // screen then finishes.
        activity.viewModel.logClickClose()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
