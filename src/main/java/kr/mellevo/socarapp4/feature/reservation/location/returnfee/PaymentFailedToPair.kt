/*
 * Turns a payment-failed signal into an id and message pair; a null message becomes empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

object PaymentFailedToPair : (ReturnFeeViewModel.PaymentFailedSignal) -> Pair<String, String> {
    override fun invoke(it: ReturnFeeViewModel.PaymentFailedSignal) = it.carRentalId to it.message.orEmpty()
}
