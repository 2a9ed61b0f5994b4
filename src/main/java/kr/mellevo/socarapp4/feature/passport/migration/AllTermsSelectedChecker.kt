/*
 * Reports whether every regulation term is selected by reading termsAllSelected through
 * TermsAllSelectedExtractor, and falls back through getOrFalse when no selection is present.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.SelectedTerms

object AllTermsSelectedChecker : (Optional<SelectedTerms>) -> Boolean {

    override fun invoke(selectedTerms: Optional<SelectedTerms>): Boolean {
        return selectedTerms
            .map(TermsAllSelectedExtractor)
            .getOrFalse()
    }
}
