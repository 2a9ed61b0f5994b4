/*
 * Dismisses the ticket-check bottom sheet whenever a signal arrives; the Irrelevant value is
 * ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.widget.TicketCheckBottomSheet
import rx.single.Irrelevant

class DismissOnSignalHandler2(private val dialog: TicketCheckBottomSheet): (Irrelevant) -> Unit {
    override operator fun invoke(it: Irrelevant) {
        return dialog.dismiss()
    }
}
