package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant
import kr.mellevo.socarapp4.common.view.widget.ErrorPopupSheet

private class DismissWidgetAction(private val widget: ErrorPopupSheet) : (Irrelevant) -> Unit {
    /**
     * A signal closes the error sheet rather than being handled by the screen.
     */
    override fun invoke(event: Irrelevant) = widget.dismiss()
}
