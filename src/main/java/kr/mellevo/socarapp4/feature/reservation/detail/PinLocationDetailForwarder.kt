/*
 * Forwards each pin location detail to the bottom sheet's rent location subject, so that its
 * subscribers receive it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class PinLocationDetailForwarder(private val pinLocationSubject: ReservationLocationBottomSheet) : Function1<PinLocationDetail, Unit> {

    override fun invoke(detail: PinLocationDetail) {
        pinLocationSubject.rentLocationSubject.onNext(detail)
    }
}
