/*
 * Wraps an optional term list as SelectedTerms carrying the constructor's allSelected flag. When
 * the flag is true, the set holds every term, deduplicated, so [a, b, a] gives {a, b}; otherwise
 * the set is empty.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class TermsSelectionMapper(private val allSelected: Boolean) : Function1<Optional<List<SubscriptionRegulationTerm>>, Optional<PassportMigrationViewModel.SelectedTerms>> {
    override fun invoke(option: Optional<List<SubscriptionRegulationTerm>>): Optional<PassportMigrationViewModel.SelectedTerms> {
        return option.map { (
            PassportMigrationViewModel.SelectedTerms(
                if (allSelected) it.toSet() else emptySet(),
                allSelected
            )
        ) }
    }
}
