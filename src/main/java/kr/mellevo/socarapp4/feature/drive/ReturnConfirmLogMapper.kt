/*
 * Logs a return_confirm view event through the view model and maps its result back to the given
 * preview start arguments.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity

private fun DriveStatusActivity.ReturnConfirmLogMapper() = { startArgs: ReturnPreviewActivity.StartArgs ->
    viewModel.logEventView("return_confirm").map { startArgs }
}
