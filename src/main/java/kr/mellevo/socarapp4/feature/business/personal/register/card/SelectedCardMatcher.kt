/*
 * Reports whether the selected Optional card has the same id as this card, with getOrFalse
 * resolving the result. Because only ids are compared, two different card objects with the same id
 * count as a match.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.PaymentCard

internal class SelectedCardMatcher(
    private val card: PaymentCard,
) : Function1<Optional<PaymentCard>, Boolean> {
    override fun invoke(selected: Optional<PaymentCard>): Boolean {
        return selected.map { it.id == card.id }.getOrFalse()
    }
}
