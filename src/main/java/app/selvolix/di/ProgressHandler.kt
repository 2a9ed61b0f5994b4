/*
 * Applies each loading state to the activity. When toBlock is true it shows progress built from
 * the state's spec; when false it hides the progress.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class ProgressHandler(private val activity: CorpRequirementNoticeActivity) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(it: BaseViewModel.LoadingState) {
        if (it.toBlock) {
            activity.showProgress(it.spec)
        } else {
            activity.hideProgress()
        }
    }
}
