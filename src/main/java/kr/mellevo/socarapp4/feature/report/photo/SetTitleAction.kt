/*
 * Passes the received text, null included, straight to the title view's setText.
 */
package kr.mellevo.socarapp4.feature.report.photo

class SetTitleAction(private val activity: ReportCarPhotoActivity) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        activity.binding.title.setText(it)
    }
}
