/*
 * Supplies the payment card from the preview migration result captured at construction, or null
 * when that preview is absent or carries no card.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

class FallbackCardSupplier(
    private val previewMigrationProductViewResultOption: Optional<PreviewMigrationProductViewResult>
) : () -> PaymentCard? {

    override fun invoke(): PaymentCard? {
        return previewMigrationProductViewResultOption.orNull?.card
    }
}
