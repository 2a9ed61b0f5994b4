package kr.mellevo.socarapp4.feature.reservation.delivery.home

import rx.single.Irrelevant
import kr.mellevo.socarapp4.common.view.widget.ErrorPopupSheet

/**
 * Any signal just closes the error sheet; the event itself is ignored.
 */
class DismissDialogAction(
    private val dialog: ErrorPopupSheet
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        dialog.dismiss()
    }
}
