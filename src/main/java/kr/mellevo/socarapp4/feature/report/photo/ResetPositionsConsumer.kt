/*
 * Sends false to the view model's title stream and sets both expansion flags on the activity. It
 * then pushes the same position, wrapped by asOptional even when null, to the selected, scroll and
 * tab streams.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.asOptional

internal class ResetPositionsConsumer(
    private val activity: ReportCarPhotoActivity
) : Function1<Int?, Unit> {
    override fun invoke(position: Int?) {
        val viewModel = activity.viewModel
        viewModel.isExpandedTitle().onNext(false)
        activity.titleExpanded.set(true)
        activity.photoListExpanded.set(true)
        viewModel.selectedPosition.onNext(position.asOptional())
        viewModel.scrollPosition.onNext(position.asOptional())
        viewModel.tabPosition.onNext(position.asOptional())
    }
}
