/*
 * Maps an optional preview migration result to its optional regulation terms with a new
 * PreviewTermsExtractor per call, the same result RegulationOptionTermsMapper builds by the same
 * path.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class PreviewTermsOptionMapper : (Optional<PreviewMigrationProductViewResult>) -> Optional<List<SubscriptionRegulationTerm>?> {

    override fun invoke(p1: Optional<PreviewMigrationProductViewResult>): Optional<List<SubscriptionRegulationTerm>?> {
        return p1.map(PreviewTermsExtractor())
    }
}
