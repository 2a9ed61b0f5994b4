/*
 * Finishes the report screen with its exit transition whenever an EmptySignal arrives. The
 * signal's content is ignored, and the call matches the one in FinishSceneAction.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class FinishEventHandler(
    private val activity: ReportCarActivity
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(signal: BaseViewModel.EmptySignal) {

        with(activity.activity) {
            finishWithTransition().asScene()
        }
    }
}
