/*
 * Blocks the UI with its loading spec when an upload request arrives; the request itself is not
 * read.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.common.uploader.UploadRequest

internal class UploadLoadingStarter(
    private val viewModel: ReturnPreviewViewModel,
    private val loadingSpec: LoadingSpec
) : (UploadRequest) -> Unit {

    override fun invoke(request: UploadRequest) {
        viewModel.blockUi(true, loadingSpec)
    }
}
