/*
 * Combines a preview migration result and an optional chosen card into the phone number and card
 * to show.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

object PhoneCardPairMapper : (Pair<Optional<PreviewMigrationProductViewResult>, Optional<PaymentCard>>) -> Pair<String, PaymentCard?> {

    override fun invoke(pair: Pair<Optional<PreviewMigrationProductViewResult>, Optional<PaymentCard>>): Pair<String, PaymentCard?> {
        val (previewMigrationProductViewResultOption, paymentCardOption) = pair
        val phoneNumber = previewMigrationProductViewResultOption.orNull?.member?.phoneNumber
        // A missing phone number becomes an empty string; orElse falls back to the preview's card
        // from FallbackCardSupplier, which is computed even when a card was chosen.
        return phoneNumber.orEmpty() to paymentCardOption.orElse(FallbackCardSupplier(previewMigrationProductViewResultOption)()).orNull
    }
}
