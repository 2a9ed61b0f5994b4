/*
 * Pushes a new selected-tag set into the view model's currentSelectedTags, so its observers
 * receive the latest set.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class SelectedTagsPublisher(
    val activity: ReportCarActivity,
) : (Set<String>) -> Unit {

    override fun invoke(it: Set<String>) {
        with(activity) {
            viewModel.currentSelectedTags.onNext(it)
        }
    }
}
