package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.widget.TicketCheckBottomSheet
import rx.single.Irrelevant as BackPressEvent

/**
 * Dismisses the ticket check sheet whenever back is pressed.
 */
class DismissOnSignalHandler2(private val dialog: TicketCheckBottomSheet): (BackPressEvent) -> Unit {
    override operator fun invoke(it: BackPressEvent) {
        return dialog.dismiss()
    }
}
