/*
 * Computes a new term set with the term added or removed, according to the selected flag given at
 * construction.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

class ToggleTermSelectionFunction(private val term: SubscriptionRegulationTerm, private val selected: Boolean) : (PassportPaymentViewModel.SelectedTerm) -> Set<SubscriptionRegulationTerm> {
    override operator fun invoke(it: PassportPaymentViewModel.SelectedTerm): Set<SubscriptionRegulationTerm> {
        // Adding a term already present or removing one that is absent returns an equal set, so
        // repeated toggles in one direction change nothing further.
        return if (selected) {
            it.termsSet + term
        } else {
            it.termsSet - term
        }
    }
}
