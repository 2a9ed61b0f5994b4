package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

/**
 * Fetches the migration preview for the given product id from the passport controller.
 */
class PreviewMigrationProductFetcher(
    private val viewModel: PassportMigrationViewModel,
) : (String) -> el.q0_2<out PreviewMigrationProductViewResult> {
    override fun invoke(productId: String): el.q0_2<out PreviewMigrationProductViewResult> =
        viewModel.passportController.previewMigrationProductView(productId)
}
