/*
 * Writes each received string as the label of the activity's exterior confirm button, replacing
 * its earlier text.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class ConfirmButtonTextBinder(
    val activity: ReportCarActivity,
) : (String) -> Unit {

    override fun invoke(s: String) {
        with(activity) {
            binding.buttonExteriorConfirm.text = s
        }
    }
}
