/*
 * On each EmptySignal, finishes the host activity with its transition and calls asScene on the
 * result.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishTransitionHandler(private val activity: DriveStatusActivity) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }
}
