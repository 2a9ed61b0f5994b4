package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Pushes a chosen pin location into the return-location sheet's subject.
 */
internal class PinLocationForwarder(
    private val returnToBottomSheet: ReservationLocationBottomSheet,
) : (PinLocationDetail) -> Unit {

    override fun invoke(pin: PinLocationDetail) {
        returnToBottomSheet.returnLocationSubject.onNext(pin)
    }
}
