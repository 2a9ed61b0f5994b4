/*
 * Shows a themed alert asking the user to confirm a payment retry; the positive button hands off
 * to AlertButtonClickListener with code 1, and the close button has no listener.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class PaymentRetryDialogShower(private val activity: MyPassportInfoActivity) :
    (Unit) -> Unit {
    override fun invoke(value: Unit) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(R.string.passport_mypage_payment_retry_button_alert)
            .setPositiveButton(
                R.string.passport_mypage_payment_retry_button_alert_button,
                AlertButtonClickListener(activity, 1)
            )
            .setNegativeButton(R.string.close, null)
            .show()
    }
}
