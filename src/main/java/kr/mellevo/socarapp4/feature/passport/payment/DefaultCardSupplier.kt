/*
 * Supplies the card attached to the product preview, or null when the preview is absent or has no
 * card; PhoneAndCardFunction calls it for its fallback card.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult

class DefaultCardSupplier(private val option: Optional<PreviewSubscriptionProductViewResult>) : () -> PaymentCard? {
    override operator fun invoke(): PaymentCard? {
        return option.orNull?.card
    }
}
