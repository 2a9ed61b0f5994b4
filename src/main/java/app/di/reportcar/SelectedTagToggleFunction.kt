package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import rx.single.subscribeOnIo

class SelectedTagToggleFunction(
    val activity: ReportCarActivity,
) : (String) -> el.q0_2<out Set<String>> {

    /**
     * Passes the tag to modifySelectedTags on the IO scheduler.
     */
    override fun invoke(tag: String): el.q0_2<out Set<String>> {
        return activity.viewModel.modifySelectedTags(tag).subscribeOnIo()
    }
}
