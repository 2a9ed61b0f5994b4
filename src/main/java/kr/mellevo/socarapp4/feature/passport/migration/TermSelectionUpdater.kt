package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.SelectedTerms

class TermSelectionUpdater(
    private val term: SubscriptionRegulationTerm,
    private val isSelected: Boolean
) : (Pair<List<SubscriptionRegulationTerm>, Optional<SelectedTerms>>) -> Optional<SelectedTerms> {

    // Adds or removes the term from the current selection and recomputes whether every term is selected.
    override fun invoke(pair: Pair<List<SubscriptionRegulationTerm>, Optional<SelectedTerms>>): Optional<SelectedTerms> {
        val (reguationTerms, selectedTermsOption) = pair
        val previous = selectedTermsOption.orNull
        // Without an earlier selection the set starts from just this term when it is selected.
        val temp = if (previous != null) {
            previous.termsSet.run { if (isSelected) plus(term) else minus(term) }
        } else {
            if (isSelected) setOf(term) else emptySet()
        }
        // All-selected is true for an empty terms list, since all() over no elements holds.
        return SelectedTerms(temp, reguationTerms.all { it in temp }).asOptional()
    }
}
