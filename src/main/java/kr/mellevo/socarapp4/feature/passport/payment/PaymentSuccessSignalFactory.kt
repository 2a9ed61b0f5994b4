/*
 * Builds the success signal after a subscription is created, combining the server's welcome texts
 * with the caller's deep-link flag and promotion type.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.CreateSubscriptionResult

class PaymentSuccessSignalFactory(private val result: CreateSubscriptionResult) : (Boolean, PromotionType) -> PassportPaymentViewModel.PaymentSuccessSignal {
    override operator fun invoke(fromDeepLink: Boolean, promotionType: PromotionType): PassportPaymentViewModel.PaymentSuccessSignal {
        // The title is unwrapped through value and may be null, while the message is passed on as
        // the result holds it.
        val welcomeTitle = result.welcomeTitle?.value
        val welcomeMessage = result.welcomeMessage
        return PassportPaymentViewModel.PaymentSuccessSignal(
            welcomeTitle = welcomeTitle,
            welcomeMessage = welcomeMessage,
            fromDeepLink = fromDeepLink,
            promotionType = promotionType,
        )
    }
}
