/*
 * Checks whether this item's term is in the selected term set, and an empty optional gives empty,
 * not false.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional

class TermSelectedMapper(
    private val term: PassportMigrationViewModel.TermsItemHolder.Term,
) : (Optional<PassportMigrationViewModel.SelectedTerms>) -> Optional<Boolean> {
    override fun invoke(option: Optional<PassportMigrationViewModel.SelectedTerms>): Optional<Boolean> =
        option.map {
            it.termsSet.contains(term.term)
        }
}
