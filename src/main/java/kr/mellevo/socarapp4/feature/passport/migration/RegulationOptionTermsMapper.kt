/*
 * Maps an optional preview migration result to its optional regulation terms with a new
 * RegulationTermsExtractor per call, giving the same result as PreviewTermsOptionMapper.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class RegulationOptionTermsMapper : (Optional<PreviewMigrationProductViewResult>) -> Optional<List<SubscriptionRegulationTerm>?> {

    override fun invoke(p1: Optional<PreviewMigrationProductViewResult>): Optional<List<SubscriptionRegulationTerm>?> {
        return p1.map(RegulationTermsExtractor())
    }
}
