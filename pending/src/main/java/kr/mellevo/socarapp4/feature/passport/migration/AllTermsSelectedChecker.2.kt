package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

/**
 * An empty Optional counts as not all selected, giving false.
 */
private val AllTermsSelectedChecker = { selectedTerms: Optional<PassportMigrationViewModel.SelectedTerms> ->
    selectedTerms.map(TermsAllSelectedGetter).getOrFalse()
}

private object TermsAllSelectedGetter : (PassportMigrationViewModel.SelectedTerms) -> Boolean {
    override fun invoke(terms: PassportMigrationViewModel.SelectedTerms): Boolean {
        return terms.termsAllSelected
    }
}
