/*
 * Reads the term list from a product preview's regulation, returning null when the regulation or
 * its terms are absent; RegulationTermsOptionalFunction maps with it.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class RegulationTermsFunction : (PreviewSubscriptionProductViewResult) -> List<SubscriptionRegulationTerm>? {
    override operator fun invoke(it: PreviewSubscriptionProductViewResult): List<SubscriptionRegulationTerm>? {
        return it.regulation?.terms
    }
}
