/*
 * Expands one benefit into a header row with its title, followed by one gift row per description,
 * in the server's order.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView

object BenefitViewMapper : (SubscriptionProductBenefitView) -> Sequence<PassportPaymentViewModel.BenefitItemHolder> {
    override operator fun invoke(benefitView: SubscriptionProductBenefitView): Sequence<PassportPaymentViewModel.BenefitItemHolder> {
        // An empty description list leaves only the header.
        return sequenceOf(
            PassportPaymentViewModel.BenefitItemHolder.Header(benefitView.title),
        ) + benefitView.descriptions.asSequence().map(BenefitDescriptionMapper)
    }
}
