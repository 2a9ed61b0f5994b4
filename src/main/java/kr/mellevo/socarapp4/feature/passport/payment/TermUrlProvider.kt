/*
 * Ignores its Unit input and returns the term's URL value as an optional, empty when the term has
 * no URL.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class TermUrlProvider(
    private val term: PassportPaymentViewModel.TermsItemHolder.Term,
) : (Unit) -> Optional<String> {
    override fun invoke(i: Unit): Optional<String> = term.term.url?.value.asOptional()
}
