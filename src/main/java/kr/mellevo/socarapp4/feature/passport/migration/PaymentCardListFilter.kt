/*
 * Keeps the cards from a card list result that pass NonNaverPayCardPredicate, in their original
 * order, so NAVER_PAY cards are left out.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.PaymentCard

object PaymentCardListFilter : (GetPaymentCardsV2Result) -> List<PaymentCard> {

    override fun invoke(result: GetPaymentCardsV2Result): List<PaymentCard> {
        return result.cards.asSequence().filter(NonNaverPayCardPredicate).toList()
    }
}
