/*
 * Flags the scroll as programmatic so that ScrollEnabledFilter ignores it, publishes the
 * selection, then scrolls that item to the top; a null input throws.
 */
package kr.mellevo.socarapp4.feature.report.photo

import app.ui.extensions.scrollToPositionTop
import kr.mellevo.optional.asOptional

class SelectPhotoAction(private val activity: ReportCarPhotoActivity) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        activity.programmaticScroll.set(true)
        activity.viewModel.selectedPosition.onNext(it.asOptional())
        activity.binding.carPhotoList.scrollToPositionTop(it!!, true)
    }
}
