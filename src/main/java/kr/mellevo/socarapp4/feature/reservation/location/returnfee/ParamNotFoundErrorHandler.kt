/*
 * Error handler that reports whether it handled a Throwable: for a ParamNotFoundException it logs
 * the error against the view model, shows a short toast and sends an EmptySignal, then returns
 * true; any other error returns false and is left to the caller.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.fileops.logError
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ParamNotFoundErrorHandler(private val viewModel: ReturnFeeViewModel) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        return if (it is BaseViewModel.ParamNotFoundException) {
            logError(it, viewModel)
            it.toastShort()
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            false
        }
    }
}
