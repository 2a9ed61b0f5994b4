/*
 * Turns the confirm button on or off according to the incoming boolean.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class ConfirmButtonEnabledSetter(
    private val activity: ReportCarActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {

        activity.binding.buttonInternalConfirm.isEnabled = it
    }
}
