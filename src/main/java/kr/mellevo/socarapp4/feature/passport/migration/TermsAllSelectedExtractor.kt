/*
 * Reads the termsAllSelected flag from a selection; AllTermsSelectedChecker maps optional
 * selections through it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.SelectedTerms

object TermsAllSelectedExtractor : (SelectedTerms) -> Boolean {

    override fun invoke(it: SelectedTerms): Boolean {
        return it.termsAllSelected
    }
}
