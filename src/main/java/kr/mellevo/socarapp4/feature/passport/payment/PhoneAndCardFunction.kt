/*
 * Produces the phone number and payment card pair for the payment screen from the product preview
 * and the user's card choice.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult

object PhoneAndCardFunction : (Pair<Optional<PreviewSubscriptionProductViewResult>, Optional<PaymentCard>>) -> Pair<String, PaymentCard?> {
    override operator fun invoke(pair: Pair<Optional<PreviewSubscriptionProductViewResult>, Optional<PaymentCard>>): Pair<String, PaymentCard?> {
        val productOption = pair.first
        // A missing preview, member or number gives an empty phone string; the fallback card is
        // computed on every call, even when a card was chosen.
        val cardOption = pair.second
        // Falls back to the product preview's card when no card was chosen
        return productOption.orNull?.member?.phoneNumber.orEmpty() to cardOption.orElse(DefaultCardSupplier(productOption)()).orNull
    }
}
