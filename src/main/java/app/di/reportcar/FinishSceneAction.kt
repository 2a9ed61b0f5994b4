/*
 * Finishes the report screen with its exit transition, as a no-argument action for callers that
 * have no event.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class FinishSceneAction(
    private val activity: ReportCarActivity
) : () -> Unit {

    override fun invoke() {

        with(activity.activity) {
            finishWithTransition().asScene()
        }
    }
}
