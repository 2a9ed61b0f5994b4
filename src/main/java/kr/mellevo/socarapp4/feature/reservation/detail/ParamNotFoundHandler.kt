/*
 * Error filter that claims only ParamNotFoundException: it logs the error against the view model,
 * shows a short toast, sends an EmptySignal and returns true, while any other throwable returns
 * false so the caller handles it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.fileops.logError
import app.recyclerview.animation.toastShort

class ParamNotFoundHandler(
    private val viewModel: ReservationViewModel,
) : (Throwable) -> Boolean {

    override operator fun invoke(it: Throwable): Boolean {
        return when {
            it is BaseViewModel.ParamNotFoundException -> {
                it.logError(viewModel)
                it.toastShort()
                viewModel.sendSignal(BaseViewModel.EmptySignal())
                true
            }
            else                         -> false
        }
    }
}
