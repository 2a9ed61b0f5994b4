/*
 * Passes the received text, null included, straight to the description view's setText.
 */
package kr.mellevo.socarapp4.feature.report.photo

class SetDescriptionAction(private val activity: ReportCarPhotoActivity) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        activity.binding.description.setText(it)
    }
}
