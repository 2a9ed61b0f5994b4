package kr.mellevo.socarapp4.feature.reservation.map

import app.telrevik.TelreVikPopupFragment
import rx.single.Irrelevant

/**
 * Any signal closes the dialog; the event contents are ignored.
 */
internal class DismissOnSignalHandler(private val dialog: TelreVikPopupFragment) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        dialog.dismiss()
    }
}
