/*
 * On a payment success signal, logs a free-trial alert view for the three free-trial promotion
 * types and nothing for the unknown type. It then shows a welcome alert that cannot be cancelled;
 * its confirm button finishes the activity.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import app.resources5.StyledAlertBuilder
import app.uri.exhaust
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.PaymentSuccessSignal
import mellevo.Mellevo.R

class PaymentSuccessListener(
    private val activity: PassportPaymentActivity,
) : (PaymentSuccessSignal) -> Unit {
    override fun invoke(signal: PaymentSuccessSignal) {
        // exhaust turns the when into an expression, so every PromotionType needs a branch here.
        when (signal.promotionType) {
            PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH,
            PromotionType.PASSPORT_FREE_TRIAL_FOR_2_MONTH_NAVER,
            PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH_PARTNERSHIP,
            -> {
                AnalyticsEvent.View(
                    page_name = "alert",
                    component_name = "passport_freetrial_payment",
                ).logAnalytics()
            }
            PromotionType.UNKNOWN_PROMOTION_TYPE -> Unit
        }.exhaust
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        )
            .setTitle(signal.welcomeTitle)
            .setMessage(signal.welcomeMessage)
            .setCancelable(false)
            .setPositiveButton(
                R.string.confirm,
                { _, _ -> activity.finish() }
            )
            .show()
    }
}
