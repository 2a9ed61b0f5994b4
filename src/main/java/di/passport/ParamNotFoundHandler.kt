/*
 * Error handler for the suspend view model. It takes in ParamNotFoundException by logging it,
 * calling toastShort and sending an EmptySignal, and returns true only in that case.
 */
package di.passport

import app.fileops.logError
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel
import kotlin.Function1

class ParamNotFoundHandler(
    val viewModel: SuspendViewModel,
) : Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable): Boolean {
        if (it is BaseViewModel.ParamNotFoundException) {
            it.logError(viewModel)
            it.toastShort()
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            return true
        }
        // Any other throwable is not handled and is left to the caller.
        return false
    }
}
