/*
 * Treats a missing parameter or a missing id as handled by sending an EmptySignal through the view
 * model and returning true. Any other Throwable returns false with no side effects.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ParamErrorHandler(
    private val viewModel: ReturnCompletionViewModel,
) : (Throwable) -> @kotlin.jvm.JvmSuppressWildcards Boolean {
    override fun invoke(error: Throwable): Boolean = when (error) {
        is BaseViewModel.ParamNotFoundException -> {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        }
        is ReturnCompletionViewModel.IdNotFoundException -> {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        }
        else -> false
    }
}
