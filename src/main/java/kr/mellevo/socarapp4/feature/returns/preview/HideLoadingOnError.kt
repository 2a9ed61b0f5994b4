/*
 * Clears the UI block for its loading spec whenever an error arrives; the error itself is not
 * read.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.common.view.widget.LoadingSpec

internal class HideLoadingOnError(
    private val viewModel: ReturnPreviewViewModel,
    private val loadingSpec: LoadingSpec
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.blockUi(false, loadingSpec)
    }
}
