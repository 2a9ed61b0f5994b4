package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.common.view.widget.NotificationBottomSheet

/**
 * Back-press handler that dismisses the given bottom sheet whatever the event holds.
 */
internal class DismissWidgetAction2(private val widget: NotificationBottomSheet) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        widget.dismiss()
    }
}
