package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.telrevik.TelreVikPopupFragment
import rx.single.Irrelevant

class DismissSignalHandler(
    private val dialog: TelreVikPopupFragment,
) : (Irrelevant) -> Unit {
    /**
     * Any signal closes the delay rental popup.
     */
    override fun invoke(event: Irrelevant) {
        dialog.dismiss()
    }
}
