/*
 * Reads the all-selected flag of a term selection, as TermsAllSelectedFunction maps it.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class TermsAllSelectedMapping : (PassportPaymentViewModel.SelectedTerm) -> Boolean {
    override operator fun invoke(it: PassportPaymentViewModel.SelectedTerm): Boolean {
        return it.termsAllSelected
    }
}
