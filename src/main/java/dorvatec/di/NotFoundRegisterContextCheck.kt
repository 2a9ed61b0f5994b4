/*
 * Handles a missing registration context error by sending an EmptySignal through the view model
 * and returning true to mark it handled. Any other throwable returns false and triggers no signal.
 */
package dorvatec.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel

class NotFoundRegisterContextCheck(
    private val viewModel: DorvaTecViewModel,
) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        return if (throwable is DorvaTecViewModel.NotFoundRegisterContextError) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else false
    }
}
