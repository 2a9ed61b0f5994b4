package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.common.view.widget.ErrorPopupSheet

private class DismissWidgetAction(private val widget: ErrorPopupSheet) : (BackPressEvent) -> Unit {
    /**
     * A back press closes the error sheet rather than being handled by the screen.
     */
    override fun invoke(event: BackPressEvent) = widget.dismiss()
}
