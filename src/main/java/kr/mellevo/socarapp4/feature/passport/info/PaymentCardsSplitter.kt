/*
 * Drops cards that fail isNotNaverPay, keeps the rest in order, and pairs that list with its first
 * card, which is null when none remain.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.isNotNaverPay

internal val PaymentCardsSplitter: (GetPaymentCardsV2Result) -> Pair<List<PaymentCard>, PaymentCard?> = { paymentCards ->
    val filtered = paymentCards.cards.asSequence().filter { paymentCard -> paymentCard.isNotNaverPay() }.toList()
    filtered to filtered.firstOrNull()
}
