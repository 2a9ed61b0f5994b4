/*
 * Builds the title, body and positive-button texts for the change-payment dialog from a payment
 * request, in the order that PaymentDialogShower unpacks them.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import mellevo.Mellevo.R

internal class RequestPaymentTextMapper(private val activity: ReturnFeeActivity) :
    (ReturnFeeViewModel.RequestPaymentSignal) -> Triple<String, String, String> {

    override fun invoke(it: ReturnFeeViewModel.RequestPaymentSignal): Triple<String, String, String> {
        // Both the title and the button depend on isFree. A free change gives the no-fee title and
        // the change label, while a paid change gives the with-fee title and the pay label. The
        // body is the same either way.
        return Triple(
            activity.context.getString(
                if (it.isFree) {
                    R.string.nvrconfirm_oneway_alert_title_change_without_fee
                } else {
                    R.string.nvrconfirm_oneway_alert_title_change_with_fee
                },
            ),
            activity.context.getString(R.string.nvrconfirm_oneway_alert_body_change),
            activity.context.getString(if (it.isFree) R.string.mellevo_change else R.string.pay),
        )
    }
}
