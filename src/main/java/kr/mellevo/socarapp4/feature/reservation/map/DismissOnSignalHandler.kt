package kr.mellevo.socarapp4.feature.reservation.map

import app.telrevik.TelreVikPopupFragment
import rx.single.Irrelevant as BackPressEvent

/**
 * Any back press closes the dialog; the event contents are ignored.
 */
internal class DismissOnSignalHandler(private val dialog: TelreVikPopupFragment) : (BackPressEvent) -> Unit {
    override fun invoke(it: BackPressEvent) {
        dialog.dismiss()
    }
}
