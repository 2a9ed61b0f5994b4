/*
 * Flattens the product's benefits into payment-screen rows, each benefit becoming a header plus
 * its gift rows, with one closing divider.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult

object BenefitItemsFunction : (PreviewSubscriptionProductViewResult) -> List<PassportPaymentViewModel.BenefitItemHolder> {
    override operator fun invoke(productViewResult: PreviewSubscriptionProductViewResult): List<PassportPaymentViewModel.BenefitItemHolder> {
        // A missing product or benefit list yields just the divider; two benefits with two and one
        // descriptions give six rows: header, gift, gift, header, gift, divider.
        return productViewResult
            .product
            ?.benefits
            .orEmpty()
            .asSequence()
            .flatMap(BenefitViewMapper)
            .plus(PassportPaymentViewModel.BenefitItemHolder.Divider)
            .toList()
    }
}
