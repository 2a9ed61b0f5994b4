/*
 * Clears the view model's pending move request, then force-scrolls to the stored position only
 * when the received flag is true; a null flag throws.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

class ScrollToPositionAction(private val activity: ReportCarPhotoActivity, private val position: Int) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        activity.viewModel.needToMovePosition.onNext(Optional.none())

        if (it!!) {
            activity.forceScrollPosition(position)
        }
    }
}
