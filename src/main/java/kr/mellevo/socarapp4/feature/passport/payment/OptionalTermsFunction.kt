/*
 * Flattens an optional, nullable term list into a plain list, so an empty option and a held null
 * list both become an empty list.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

object OptionalTermsFunction : (Optional<List<SubscriptionRegulationTerm>?>) -> List<SubscriptionRegulationTerm> {
    override operator fun invoke(it: Optional<List<SubscriptionRegulationTerm>?>): List<SubscriptionRegulationTerm> {
        return it.orNull.orEmpty()
    }
}
