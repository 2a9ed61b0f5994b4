/*
 * On each Unit input, pushes an Irrelevant signal into the bottom sheet's banner click subject,
 * turning a click into a subject event.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant

class IrrelevantSignalForwarder(
    private val owner: ReservationLocationBottomSheet,
) : (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        owner.bannerClickSubject.onNextIrrelevant()
    }
}
