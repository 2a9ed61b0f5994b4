/*
 * Maps an optional set of selected terms to an optional flag telling whether this holder's term is
 * in the set; an empty Optional stays empty. For example, a set without the term maps to Optional
 * of false.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.TermsItemHolder.Term

class TermCheckedMapper(
    private val term: Term,
) : (Optional<Set<SubscriptionRegulationTerm>>) -> Optional<Boolean> {
    class TermContainsFilter(
        private val term: Term,
    ) : (Any) -> Boolean {
        override fun invoke(it: Any): Boolean {
            return (it as Set<*>).contains(term.term)
        }
    }

    override fun invoke(option: Optional<Set<SubscriptionRegulationTerm>>): Optional<Boolean> {
        return option.map(TermContainsFilter(term))
    }
}
