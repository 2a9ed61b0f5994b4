/*
 * Sets the confirm button's label to the given text, replacing the previous label.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class ConfirmButtonTextSetter(
    private val activity: ReportCarActivity
) : (String) -> Unit {

    override fun invoke(text: String) {

        activity.binding.buttonInternalConfirm.text = text
    }
}
