/*
 * Casts an event to MoveNextSignal; any other type throws ClassCastException, so this must run
 * after TermsEventFilter.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsAgreementViewModel
import io.reactivex.functions.Function

object TermsEventMapper : Function<Any, TermsAgreementViewModel.MoveNextSignal> {
    override fun apply(event: Any): TermsAgreementViewModel.MoveNextSignal {
        return event as TermsAgreementViewModel.MoveNextSignal
    }
}
