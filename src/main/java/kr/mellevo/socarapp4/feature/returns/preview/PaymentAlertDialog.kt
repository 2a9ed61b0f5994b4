/*
 * Shows the payment alert built from a message and an auth type; confirming calls checkPaymentAuth
 * with that type.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class PaymentAlertDialog(
    private val activity: ReturnPreviewActivity
) : (Pair<String, Int>) -> Unit {

    override fun invoke(messageAndAuthType: Pair<String, Int>) {
        val (message, authType) = messageAndAuthType
        // The dialog is marked not cancelable, and confirm is the only button it offers.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.return_alert_payment_title)
            .setMessage(message)
            .setPositiveButton(R.string.confirm, PaymentAuthClickListener(activity, authType))
            .setCancelable(false)
            .show()
    }
}
