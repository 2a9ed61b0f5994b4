/*
 * Extracts the term set from an optional selection, and gives an empty Optional when the selection
 * is empty. The result feeds the checked mappers that test whether a term or its parent is in the
 * set.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.SelectedTerm

class SelectedTermsMapper : (Optional<SelectedTerm>) -> Optional<Set<SubscriptionRegulationTerm>> {
    class SelectedTermsExtractor : (SelectedTerm) -> Set<SubscriptionRegulationTerm> {
        override fun invoke(it: SelectedTerm): Set<SubscriptionRegulationTerm> {
            return it.termsSet
        }
    }

    override fun invoke(option: Optional<SelectedTerm>): Optional<Set<SubscriptionRegulationTerm>> {
        return option.map(SelectedTermsExtractor())
    }
}
