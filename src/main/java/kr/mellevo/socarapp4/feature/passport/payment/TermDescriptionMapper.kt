/*
 * Turns a term's description line into a detail row that carries its owning term, so each row can
 * be traced back to it.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class TermDescriptionMapper(private val term: SubscriptionRegulationTerm) : (String) -> PassportPaymentViewModel.TermsItemHolder.TermDetail {
    override operator fun invoke(it: String): PassportPaymentViewModel.TermsItemHolder.TermDetail {
        return PassportPaymentViewModel.TermsItemHolder.TermDetail(it, term)
    }
}
