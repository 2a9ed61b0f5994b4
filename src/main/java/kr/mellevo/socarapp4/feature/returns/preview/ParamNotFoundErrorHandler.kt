/*
 * Turns a ParamNotFoundException into an EmptySignal sent through the view model and returns true.
 * Any other error returns false without sending anything.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ParamNotFoundErrorHandler(
    private val viewModel: ReturnPreviewViewModel
) : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        return if (error is BaseViewModel.ParamNotFoundException) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            false
        }
    }
}
