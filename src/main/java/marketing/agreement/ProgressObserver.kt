/*
 * Turns loading states into UI: when toBlock is true the activity shows progress using the state's
 * spec, and otherwise hides it.
 */
package marketing.agreement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class ProgressObserver(private val activity: MarketingAgreementActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
