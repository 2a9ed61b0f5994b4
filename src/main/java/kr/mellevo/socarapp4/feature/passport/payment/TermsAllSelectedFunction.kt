/*
 * Maps an optional term selection to its all-selected flag, building a fresh
 * TermsAllSelectedMapping per call; the Optional<Boolean> result matches PresentOptionalFilter's
 * input.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional

class TermsAllSelectedFunction : (Optional<PassportPaymentViewModel.SelectedTerm>) -> Optional<Boolean> {
    override operator fun invoke(option: Optional<PassportPaymentViewModel.SelectedTerm>): Optional<Boolean> {
        return option.map(TermsAllSelectedMapping())
    }
}
