/*
 * Splits a (productId, promotionType) pair and asks the view model's passport controller for the
 * preview of that product's payment view. The controller's single result is returned unchanged,
 * for use inside a flatMap.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult

class PreviewProductFetcher(
    private val viewModel: PassportPaymentViewModel,
) : (Pair<String, PromotionType>) -> io.reactivex.SingleSource<out PreviewSubscriptionProductViewResult> {
    override fun invoke(snapshot: Pair<String, PromotionType>): io.reactivex.SingleSource<out PreviewSubscriptionProductViewResult> {
        val (productId, promotionType) = snapshot
        return viewModel.passportController.previewProductPaymentView(
            productId = productId,
            promotionType = promotionType,
        )
    }
}
