/*
 * Expands one regulation term into its list rows: a Term header first, then one TermDetail per
 * description in order, so a term with two descriptions yields three rows.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.TermsItemHolder
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.TermsItemHolder.Term

object TermToDetailsMapper : (SubscriptionRegulationTerm) -> Sequence<TermsItemHolder> {

    override fun invoke(regulationTerm: SubscriptionRegulationTerm): Sequence<TermsItemHolder> {
        return sequenceOf<TermsItemHolder>(Term(regulationTerm))
            .plus(regulationTerm.descriptions.asSequence().map(TermDetailFactory(regulationTerm)))
    }
}
