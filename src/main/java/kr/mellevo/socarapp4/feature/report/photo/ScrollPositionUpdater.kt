/*
 * Stores the smooth flag before publishing the position, so subscribers that react synchronously
 * to scrollPosition already see it.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.asOptional

class ScrollPositionUpdater(private val activity: ReportCarPhotoActivity) : Function1<Pair<Int, Boolean>, Unit> {
    override fun invoke(p: Pair<Int, Boolean>) {
        val pos = p.first
        val smooth = p.second

        activity.smoothScroll.set(smooth)
        activity.viewModel.scrollPosition.onNext(pos.asOptional())
    }
}
