/*
 * After a failed load, unblocks the UI for the given loading spec, emits false on loading and
 * resets the preview product to none, so no old preview stays on screen.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional

class ErrorLoadingHandler(private val viewModel: PassportMigrationViewModel, private val loadingSpec: LoadingSpec) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.loading.onNext(false)
        viewModel.previewMigrationProduct.onNext(Optional.none())
    }
}
