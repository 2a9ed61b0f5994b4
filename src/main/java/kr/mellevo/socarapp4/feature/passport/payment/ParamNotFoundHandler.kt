/*
 * Error handler that claims only ParamNotFoundException, logging it, toasting it and sending
 * EmptySignal before returning true.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.fileops.logError
import app.recyclerview.animation.toastShort

class ParamNotFoundHandler(
    private val viewModel: PassportPaymentViewModel
) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        return if (throwable is BaseViewModel.ParamNotFoundException) {
            throwable.logError(viewModel)
            throwable.toastShort()
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            false
        }
    }
}
