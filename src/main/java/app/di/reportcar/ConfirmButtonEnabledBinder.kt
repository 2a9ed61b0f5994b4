/*
 * Turns each Boolean it receives into the enabled state of the activity's exterior confirm button,
 * using UiRxHelpers.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import app.cache.cleanup.UiRxHelpers

class ConfirmButtonEnabledBinder(
    val activity: ReportCarActivity,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        UiRxHelpers.setButtonEnabled(it, "it", activity.binding.buttonExteriorConfirm)
    }
}
