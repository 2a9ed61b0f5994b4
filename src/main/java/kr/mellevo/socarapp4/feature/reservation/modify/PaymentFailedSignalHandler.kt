/*
 * Forwards each PaymentFailedSignal to the activity, which shows the payment-failed alert with the
 * signal's car rental id, message and type.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.PaymentFailedSignal

class PaymentFailedSignalHandler(private val activity: ModifyIntervalActivity) : (PaymentFailedSignal) -> Unit {
    override fun invoke(signal: PaymentFailedSignal) {
        activity.showPaymentFailedAlert(signal.carRentalId, signal.message, signal.type)
    }
}
