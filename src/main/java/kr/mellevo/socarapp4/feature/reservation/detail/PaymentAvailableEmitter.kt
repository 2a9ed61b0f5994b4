/*
 * Forwards each payment-availability boolean to the view model's paymentAvailable subject.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1

class PaymentAvailableEmitter(
    private val model: ReservationViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(available: Boolean) {
        model.paymentAvailable.onNext(available)
    }
}
