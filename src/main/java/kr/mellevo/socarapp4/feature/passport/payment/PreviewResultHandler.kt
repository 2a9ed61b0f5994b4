/*
 * Success handler for the subscription product preview that unblocks the UI, clears loading and
 * publishes the result as the product view.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult

class PreviewResultHandler(
    private val viewModel: PassportPaymentViewModel,
    private val loadingSpec: LoadingSpec
) : (PreviewSubscriptionProductViewResult) -> Unit {
    override fun invoke(result: PreviewSubscriptionProductViewResult) {
        viewModel.run {
            blockUi(false, loadingSpec)
            loading.onNext(false)
            subscriptionProductView.onNext(result.asOptional())
            // The elvis calls onNext only when promotion is null, publishing
            // UNKNOWN_PROMOTION_TYPE, and a non-null promotion leaves promotionType untouched.
            result.promotion ?: promotionType.onNext(PromotionType.UNKNOWN_PROMOTION_TYPE)
        }
    }
}
