/*
 * Returns the regulation terms of an optional preview migration result as a plain list, collapsing
 * an absent preview, a missing regulation or null terms into an empty list.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class RegulationTermsProvider : (Optional<PreviewMigrationProductViewResult>) -> List<SubscriptionRegulationTerm> {

    override fun invoke(p1: Optional<PreviewMigrationProductViewResult>): List<SubscriptionRegulationTerm> {
        return p1.orNull?.regulation?.terms.orEmpty()
    }
}
