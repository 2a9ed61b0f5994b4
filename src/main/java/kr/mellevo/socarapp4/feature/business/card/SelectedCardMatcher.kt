/*
 * Tests whether an optional selection is the given card by comparing ids only, so a different
 * object with the same id also matches.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.PaymentCard

internal class SelectedCardMatcher(private val card: PaymentCard) : (Optional<PaymentCard>) -> Boolean {
    override fun invoke(selected: Optional<PaymentCard>) = selected.map { it.id == card.id }.getOrFalse()
}
