/*
 * Stateless predicate that reports whether an optional payment card is defined, passing through
 * its isDefined flag.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PaymentCard

internal object IsCardPresentPredicate : (Optional<PaymentCard>) -> Boolean {
    override fun invoke(it: Optional<PaymentCard>): Boolean = it.isDefined
}
