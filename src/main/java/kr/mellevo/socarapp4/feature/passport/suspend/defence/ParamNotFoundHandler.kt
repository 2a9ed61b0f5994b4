/*
 * Handles only ParamNotFoundException: it logs the error, shows a short toast and sends an
 * EmptySignal through the view model.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import app.fileops.logError
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ParamNotFoundHandler(private val viewModel: PassportSuspendDefenceViewModel) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        val result = throwable is BaseViewModel.ParamNotFoundException
        if (result) {
            throwable.logError(viewModel)
            throwable.toastShort()
            viewModel.sendSignal(BaseViewModel.EmptySignal())
        }
        // Returns false for any other throwable, which leaves it for other handling by the caller.
        return result
    }
}
