/*
 * Callback that sets the confirm button's label to each string it receives.
 */
package kr.mellevo.socarapp4.feature.report.photo

internal class ConfirmButtonTextBinder(
    private val activity: ReportCarPhotoActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.binding.confirmButton.text = it
    }
}
