/*
 * True when the selection holds a different card, and false for the same card. An empty selection
 * falls back to true through getOrTrue.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrTrue
import kr.mellevo.protocol.server.PaymentCard

class OptionalCardNotEqual(private val card: PaymentCard) : (Optional<PaymentCard>) -> Boolean {
  override fun invoke(select: Optional<PaymentCard>): Boolean =
    select.map(CardNotEqual(card)).getOrTrue()
}
