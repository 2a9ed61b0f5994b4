/*
 * Reads the regulation terms from a preview migration result, null when the regulation or its
 * terms are missing; RegulationOptionTermsMapper maps previews through it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class RegulationTermsExtractor : (PreviewMigrationProductViewResult) -> List<SubscriptionRegulationTerm>? {

    override fun invoke(p1: PreviewMigrationProductViewResult): List<SubscriptionRegulationTerm>? {
        return p1.regulation?.terms
    }
}
