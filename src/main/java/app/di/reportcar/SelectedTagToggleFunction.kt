/*
 * Asks the view model to modify the selected tags with the given tag, and returns the resulting
 * set as a Single subscribed through subscribeOnIo.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import rx.single.subscribeOnIo

class SelectedTagToggleFunction(
    val activity: ReportCarActivity,
) : (String) -> io.reactivex.SingleSource<out Set<String>> {

    override fun invoke(tag: String): io.reactivex.SingleSource<out Set<String>> {
        return activity.viewModel.modifySelectedTags(tag).subscribeOnIo()
    }
}
