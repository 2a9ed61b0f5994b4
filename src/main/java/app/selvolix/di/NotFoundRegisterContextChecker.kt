/*
 * Error check that turns a missing register context into a finish. For
 * NotFoundRegisterContextError it sends an EmptySignal and returns true to mark the error handled.
 * Any other error returns false.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeViewModel

class NotFoundRegisterContextChecker(private val viewModel: CorpRequirementNoticeViewModel) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        if (it is CorpRequirementNoticeViewModel.NotFoundRegisterContextError) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            return true
        }
        return false
    }
}
