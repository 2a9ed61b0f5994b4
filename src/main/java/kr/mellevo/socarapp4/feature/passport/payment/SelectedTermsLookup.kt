/*
 * Maps an optional selection to the optional set of terms it holds, leaving an empty Optional
 * empty. It does the same work as SelectedTermsMapper, and its output type matches the input of
 * TermCheckedMapper and ParentTermCheckedMapper.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.SelectedTerm

class SelectedTermsLookup : (Optional<SelectedTerm>) -> Optional<Set<SubscriptionRegulationTerm>> {
    class SelectedTermsLookupExtractor : (SelectedTerm) -> Set<SubscriptionRegulationTerm> {
        override fun invoke(it: SelectedTerm): Set<SubscriptionRegulationTerm> {
            return it.termsSet
        }
    }

    override fun invoke(option: Optional<SelectedTerm>): Optional<Set<SubscriptionRegulationTerm>> {
        return option.map(SelectedTermsLookupExtractor())
    }
}
