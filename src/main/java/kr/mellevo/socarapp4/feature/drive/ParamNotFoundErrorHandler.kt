/*
 * Error handler that consumes only ParamNotFoundException: it logs it against the view model,
 * shows a debug toast and sends an EmptySignal, returning true; any other throwable returns false
 * for callers to handle.
 */
package kr.mellevo.socarapp4.feature.drive

import app.fileops.logError
import app.recyclerview.animation.toastDebug
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ParamNotFoundErrorHandler(
    private val model: DriveStatusViewModel
) : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable): Boolean {
        val handled = if (throwable is BaseViewModel.ParamNotFoundException) {
            throwable.logError(model)
            throwable.toastDebug()
            model.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            false
        }

        return handled
    }
}
