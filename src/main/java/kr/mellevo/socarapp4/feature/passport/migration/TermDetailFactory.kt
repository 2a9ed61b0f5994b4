/*
 * Builds a TermDetail row that pairs one description with the term captured at construction;
 * TermToDetailsMapper makes one factory per term.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.TermsItemHolder.TermDetail

class TermDetailFactory(private val term: SubscriptionRegulationTerm) : (String) -> TermDetail {

    override fun invoke(description: String): TermDetail {
        return TermDetail(description, term)
    }
}
