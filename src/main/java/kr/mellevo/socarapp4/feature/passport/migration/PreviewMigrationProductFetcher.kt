/*
 * Gets the migration preview for a product id by calling previewMigrationProductView on the view
 * model's passport controller, and returns its SingleSource to the caller.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

class PreviewMigrationProductFetcher(
    private val viewModel: PassportMigrationViewModel,
) : (String) -> io.reactivex.SingleSource<out PreviewMigrationProductViewResult> {
    override fun invoke(productId: String): io.reactivex.SingleSource<out PreviewMigrationProductViewResult> =
        viewModel.passportController.previewMigrationProductView(productId)
}
