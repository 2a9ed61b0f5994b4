/*
 * Closes the screen when an EmptySignal arrives. It calls finishWithTransition on the host and
 * applies the scene transition.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishSceneHandler(private val activity: ReportCarPhotoActivity) : Function1<BaseViewModel.EmptySignal, Unit> {

    override fun invoke(signal: BaseViewModel.EmptySignal) {
        // The signal's contents are ignored; only its arrival matters.
        activity.activity.finishWithTransition()
            .asScene()
    }

}
