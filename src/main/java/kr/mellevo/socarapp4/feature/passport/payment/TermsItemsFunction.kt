/*
 * Flattens the optional term list into payment-screen rows via TermItemMapper, in the server's
 * order; unlike the benefit list, no divider is appended.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm

object TermsItemsFunction : (Optional<List<SubscriptionRegulationTerm>>) -> List<PassportPaymentViewModel.TermsItemHolder> {
    override operator fun invoke(terms: Optional<List<SubscriptionRegulationTerm>>): List<PassportPaymentViewModel.TermsItemHolder> {
        // An empty option or an empty list gives no rows.
        return terms
            .orNull
            .orEmpty()
            .asSequence()
            .flatMap(TermItemMapper)
            .toList()
    }
}
