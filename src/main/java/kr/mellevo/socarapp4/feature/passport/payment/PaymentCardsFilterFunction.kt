/*
 * Narrows the server's card list to the payment types CardPaymentTypeFilter accepts, keeping the
 * server's order; an empty list stays empty.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.PaymentCard

object PaymentCardsFilterFunction : (GetPaymentCardsV2Result) -> List<PaymentCard> {
    override operator fun invoke(result: GetPaymentCardsV2Result): List<PaymentCard> {
        return result.cards
            .asSequence()
            .filter(CardPaymentTypeFilter)
            .toList()
    }
}
