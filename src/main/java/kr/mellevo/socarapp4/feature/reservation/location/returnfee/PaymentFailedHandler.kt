/*
 * Takes a rental id and message pair, logs the one-way error dialog view, then shows the
 * payment-failed alert.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

class PaymentFailedHandler(
    private val activity: ReturnFeeActivity,
) : (Pair<String, String>) -> Unit {
    override fun invoke(value: Pair<String, String>) {
        val (carRentalId, message) = value
        activity.viewModel.logViewOnewayErrorDialog()
        activity.showPaymentFailedAlert(carRentalId, message)
    }
}
