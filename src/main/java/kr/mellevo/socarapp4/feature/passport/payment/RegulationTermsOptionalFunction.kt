/*
 * Lifts RegulationTermsFunction over an optional preview; the result type allows a held null list,
 * and OptionalTermsFunction accepts exactly this type and flattens it.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class RegulationTermsOptionalFunction : (Optional<PreviewSubscriptionProductViewResult>) -> Optional<List<SubscriptionRegulationTerm>?> {
    override operator fun invoke(option: Optional<PreviewSubscriptionProductViewResult>): Optional<List<SubscriptionRegulationTerm>?> {
        return option.map(RegulationTermsFunction())
    }
}
