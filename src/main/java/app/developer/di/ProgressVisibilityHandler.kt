/*
 * For each loading state, shows the activity's progress indicator with that state's spec when
 * toBlock is true, and hides it otherwise.
 */
package app.developer.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

private class ProgressVisibilityHandler(private val owner: EndpointActivity) : Function1<BaseViewModel.LoadingState, Unit> {

    override fun invoke(data: BaseViewModel.LoadingState) {
        data.run {
            if (toBlock) owner.showProgress(spec)
            else owner.hideProgress()
        }
    }
}
