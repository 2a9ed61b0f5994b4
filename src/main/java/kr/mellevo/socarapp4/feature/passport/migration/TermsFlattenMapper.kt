/*
 * Flattens an optional terms list into display rows, each term followed by its own detail rows
 * from TermToDetailsMapper.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.TermsItemHolder

class TermsFlattenMapper : (Optional<List<SubscriptionRegulationTerm>>) -> List<TermsItemHolder> {

    override fun invoke(p1: Optional<List<SubscriptionRegulationTerm>>): List<TermsItemHolder> {
        // An absent or null list gives no rows; two terms with one description each give four
        // rows.
        return p1.orNull.orEmpty().asSequence().flatMap(TermToDetailsMapper).toList()
    }
}
