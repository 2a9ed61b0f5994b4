/*
 * On a failure, unblocks the UI for the given loading spec, then sends an EmptySignal, the type
 * SuccessSignalFilter lets through.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class LoadingErrorHandler(private val model: ReturnFeedbackViewModel, private val spec: LoadingSpec) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        model.blockUi(false, spec)
        model.sendSignal(BaseViewModel.EmptySignal())
    }
}
