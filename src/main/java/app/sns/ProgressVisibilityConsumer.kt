package app.sns

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * Shows or hides the loading progress according to the loading state.
 */
class ProgressVisibilityConsumer(
    private val snsConnectActivity: SnsConnectActivity
) : (BaseViewModel.LoadingState) -> Unit {
    /**
     * Only toBlock decides the outcome: true shows a progress with its spec, false hides it.
     */
    override fun invoke(p: BaseViewModel.LoadingState) {
        if (p.toBlock) {
            snsConnectActivity.showProgress(p.spec)
        } else {
            snsConnectActivity.hideProgress()
        }
    }
}
