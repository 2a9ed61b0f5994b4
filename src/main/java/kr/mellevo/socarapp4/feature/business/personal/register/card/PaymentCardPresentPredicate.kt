/*
 * Reports whether an Optional payment card holds a value by delegating to
 * ActivityFinisher.isPresent, passing "it" as the parameter name.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import gt.ActivityFinisher
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PaymentCard

internal object PaymentCardPresentPredicate : (Optional<PaymentCard>) -> Boolean {

    override fun invoke(
        it: Optional<PaymentCard>
    ): Boolean = ActivityFinisher.isPresent(it, "it")
}
