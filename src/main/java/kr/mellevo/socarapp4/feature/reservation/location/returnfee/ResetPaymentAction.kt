/*
 * Handles a pair of billing id and transaction value. It may ask the model to request payment,
 * then clears the model's auth token and failed billing id subjects.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private class ResetPaymentAction(
    private val shouldRequestPayment: Boolean,
    private val model: ReturnFeeViewModel
) : (Pair<Optional<String>, Optional<String>>) -> Unit {

    override operator fun invoke(p: Pair<Optional<String>, Optional<String>>) {
        p.run {
            val (billingIdOption, trn) = p
            // The flag is fixed at construction, so an instance either always or never requests
            // payment.
            if (shouldRequestPayment) {
                // Arguments go in reverse pair order: the transaction value first, then the
                // billing id.
                model.requestPayment(trn.getOrNull(), billingIdOption.getOrNull())
            }

            // Clearing runs after any request and in both cases, so both subjects emit empty
            // afterwards.
            model.payAuthToken.onNext(Optional.none())
            model.paymentFailedBillingId.onNext(Optional.none())
        }
    }
}
