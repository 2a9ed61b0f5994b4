/*
 * Receives the preview result for the migration product and ends the loading phase before
 * publishing it. The UI is unblocked with the same LoadingSpec and loading is set false, then the
 * result goes to previewMigrationProduct wrapped by asOptional, so a null result is still emitted.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult

internal class PreviewMigrationProductHandler(
    private val viewModel: PassportMigrationViewModel,
    private val loadingSpec: LoadingSpec
) : (PreviewMigrationProductViewResult?) -> Unit {
    override fun invoke(result: PreviewMigrationProductViewResult?) {
        with(viewModel) {
            blockUi(false, loadingSpec)
            loading.onNext(false)
            previewMigrationProduct.onNext(result.asOptional())
        }
    }
}
