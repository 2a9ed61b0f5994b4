/*
 * Predicate over events of any type that passes only MoveNextSignal instances, so later steps can
 * cast safely.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsAgreementViewModel
import io.reactivex.functions.Predicate

object TermsEventFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is TermsAgreementViewModel.MoveNextSignal
    }
}
