/*
 * Raises an alert when the view model signals that a payment card is required. The alert is built
 * with the themed alert style, and its only button passes click code 10 to an ActionClickListener
 * bound to the activity.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.email

import app.resources5.StyledAlertBuilder
import app.click.ActionClickListener
import mellevo.Mellevo.R

/**
 * 결제 카드 등록이 필요할 때 사용자에게 다이얼로그를 띄웁니다.
 */
class PaymentCardDialogHandler(private val activity: PersonalBusinessEmailActivity)
    : (PersonalBusinessEmailViewModel.RequirePaymentCardSignal) -> Unit
{
    override fun invoke(requirePaymentCardSignal: PersonalBusinessEmailViewModel.RequirePaymentCardSignal) {
        // Turning off cancelation leaves the confirm button as the only way out, so every
        // dismissal goes through the ActionClickListener.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setCancelable(false)
                .setMessage(R.string.business_use_card_alert_text)
                .setPositiveButton(R.string.confirm, ActionClickListener(activity, 10))
                .show()
    }
}
