/*
 * For each Unit event, shows an alert whose positive button is handled by
 * PaymentDialogClickListener with the value 1.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class RegisterAlertDialogShower(private val activity: PassportPaymentActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme).apply {
            // Not cancelable, so the back key and outside taps do not close it; the user must pick
            // one of the two buttons.
            setCancelable(false)
            setMessage(R.string.passport_payment_register_alert)
            setPositiveButton(R.string.passport_payment_register_alert_button, PaymentDialogClickListener(activity, 1))
            setNegativeButton(R.string.cancel, null)
        }.show()
    }
}
