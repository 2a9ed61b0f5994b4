/*
 * Decides which saved payment methods are offered; only NAVER_PAY is rejected, and unknown payment
 * types pass.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.billing.PaymentType

object CardPaymentTypeFilter : (PaymentCard) -> Boolean {
    override fun invoke(it: PaymentCard): Boolean {
        // The when has no else branch, so adding a PaymentType constant fails to compile until it
        // is listed here.
        return when (it.paymentType) {
            PaymentType.MELLEVO_CARD -> true
            PaymentType.MELLEVO_PAY_ACCOUNT -> true
            PaymentType.MELLEVO_PAY_CARD -> true
            PaymentType.CARD -> true
            PaymentType.NAVER_PAY -> false
            PaymentType.UNKNOWN_PAYMENT_TYPE -> true
        }
    }
}
