package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.telrevik.TelreVikPopupFragment
import rx.single.Irrelevant as BackPressEvent

class DismissSignalHandler(
    private val dialog: TelreVikPopupFragment,
) : (BackPressEvent) -> Unit {
    /**
     * Any back press closes the delay rental popup.
     */
    override fun invoke(event: BackPressEvent) {
        dialog.dismiss()
    }
}
