/*
 * On a close click, it logs the close event first, then goes through the back-press dispatcher so
 * that any registered back callbacks run.
 */
package app.di.reportcar

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class CloseClickHandler(
    private val activity: ReportCarActivity
) : (Irrelevant) -> Unit {

    override fun invoke(it: Irrelevant) {

        activity.viewModel.logClickClose()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
