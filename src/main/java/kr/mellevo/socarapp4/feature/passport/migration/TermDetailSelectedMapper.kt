/*
 * Checks whether this detail's parent term is in the selected term set. An empty optional stays
 * empty, and a consumer using getOrFalse shows that as unchecked.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional

class TermDetailSelectedMapper(
    private val termDetail: PassportMigrationViewModel.TermsItemHolder.TermDetail,
) : (Optional<PassportMigrationViewModel.SelectedTerms>) -> Optional<Boolean> {
    override fun invoke(option: Optional<PassportMigrationViewModel.SelectedTerms>): Optional<Boolean> =
        option.map { selectedTerms ->
            selectedTerms.termsSet.contains(termDetail.parent)
        }
}
