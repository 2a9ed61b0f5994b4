/*
 * Drives the map activity's progress indicator from loading states: a blocking state shows
 * progress with its spec, and any other state hides it.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressObserver(
    private val activity: ReturnLocationMapActivity
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(it: BaseViewModel.LoadingState) {
        if (it.toBlock) {
            activity.showProgress(it.spec)
        } else {
            activity.hideProgress()
        }
    }
}
