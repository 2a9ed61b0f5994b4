/*
 * Expands one regulation term into a term row followed by one detail row per description; a term
 * with three descriptions yields four rows.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

object TermItemMapper : (SubscriptionRegulationTerm) -> Sequence<PassportPaymentViewModel.TermsItemHolder> {
    override operator fun invoke(term: SubscriptionRegulationTerm): Sequence<PassportPaymentViewModel.TermsItemHolder> {
        return sequenceOf(
            PassportPaymentViewModel.TermsItemHolder.Term(term),
        ) + term.descriptions.asSequence().map(TermDescriptionMapper(term))
    }
}
