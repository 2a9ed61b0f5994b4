/*
 * Handles only ParamNotFoundException by logging it against the view model, sending an EmptySignal
 * and returning true; any other throwable returns false with no side effects.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.fileops.logError
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ParamNotFoundHandler(
    private val viewModel: ModifyIntervalViewModel
) : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable): Boolean {
        return when (throwable) {
            is BaseViewModel.ParamNotFoundException -> {
                throwable.logError(viewModel)
                viewModel.sendSignal(BaseViewModel.EmptySignal())
                true
            }
            else -> false
        }
    }
}
