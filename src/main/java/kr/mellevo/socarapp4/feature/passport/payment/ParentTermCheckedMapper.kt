/*
 * Turns an optional set of selected terms into an optional flag telling whether the detail's
 * parent term is in the set; an empty Optional stays empty. For example, a set that holds the
 * parent maps to Optional of true.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.TermsItemHolder.TermDetail

/**
 * 선택된 약관에 상위 약관이 포함되어 있는지 확인하는 Mapper
 */
class ParentTermCheckedMapper(
    private val detail: TermDetail,
) : (Optional<Set<SubscriptionRegulationTerm>>) -> Optional<Boolean> {
    class ContainsParentFilter(
        private val detail: TermDetail,
    ) : (Any) -> Boolean {
        override fun invoke(it: Any): Boolean {
            return (it as Set<*>).contains(detail.parent)
        }
    }

    override fun invoke(option: Optional<Set<SubscriptionRegulationTerm>>): Optional<Boolean> {
        return option.map(ContainsParentFilter(detail))
    }
}
