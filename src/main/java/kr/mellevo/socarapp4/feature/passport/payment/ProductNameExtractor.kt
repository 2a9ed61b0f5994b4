/*
 * Reads the product name from an optional preview result and returns an empty string when the
 * result, its product or the name is missing.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult

class ProductNameExtractor : (Optional<PreviewSubscriptionProductViewResult>) -> String {
    override fun invoke(option: Optional<PreviewSubscriptionProductViewResult>): String =
        option.getOrNull()?.product?.name ?: ""
}
