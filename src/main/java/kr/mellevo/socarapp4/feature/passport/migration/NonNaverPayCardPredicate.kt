/*
 * Accepts a payment card unless its type is NAVER_PAY; PaymentCardListFilter applies it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.billing.PaymentType

object NonNaverPayCardPredicate : (PaymentCard) -> Boolean {

    override fun invoke(card: PaymentCard): Boolean {
        // With no else branch, the when must cover every PaymentType, so a newly added type has to
        // be classified here.
        return when (card.paymentType) {
            PaymentType.MELLEVO_CARD -> true
            PaymentType.MELLEVO_PAY_ACCOUNT -> true
            PaymentType.MELLEVO_PAY_CARD -> true
            PaymentType.UNKNOWN_PAYMENT_TYPE -> true
            PaymentType.CARD -> true
            PaymentType.NAVER_PAY -> false
        }
    }
}
