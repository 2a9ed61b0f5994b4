/*
 * Replaces any error with a PaymentFailedException that carries this rental's id and passes on
 * only the original message.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class PaymentFailedWrapper(
    private val carRentalId: String,
) : Function1<Throwable, Throwable> {
    override fun invoke(it: Throwable): Throwable {
        return ReturnFeeViewModel.PaymentFailedException(
            carRentalId = carRentalId,
            message = it.message,
        )
    }
}
