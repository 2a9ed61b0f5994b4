/*
 * Maps an optional selected term to its termsAllSelected flag, keeping empty as empty, in the form
 * OptionalTruePredicate reads.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional

class TermsAllSelectedMapper :
    (Optional<PassportPaymentViewModel.SelectedTerm>) -> Optional<Boolean> {
    override fun invoke(option: Optional<PassportPaymentViewModel.SelectedTerm>): Optional<Boolean> {
        return option.map { it.termsAllSelected }
    }
}
