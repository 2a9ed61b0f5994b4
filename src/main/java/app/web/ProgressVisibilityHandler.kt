/*
 * For each LoadingState, shows the activity's progress indicator with the state's spec when
 * toBlock is true, and hides it otherwise.
 */
package app.web

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class ProgressVisibilityHandler(private val activity: WebViewActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) activity.showProgress(state.spec) else activity.hideProgress()
    }
}
