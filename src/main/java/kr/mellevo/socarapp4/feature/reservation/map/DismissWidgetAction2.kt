package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant
import kr.mellevo.socarapp4.common.view.widget.NotificationBottomSheet

/**
 * Confirm-click handler that dismisses the given bottom sheet whatever the event holds.
 */
internal class DismissWidgetAction2(private val widget: NotificationBottomSheet) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        widget.dismiss()
    }
}
