/*
 * Predicate that is true when a card differs from the captured one, compared with equals.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.protocol.server.PaymentCard

class CardNotEqual(private val card: PaymentCard) : (PaymentCard) -> Boolean {
  override fun invoke(it: PaymentCard): Boolean = it != card
}
