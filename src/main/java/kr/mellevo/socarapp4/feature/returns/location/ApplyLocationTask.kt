/*
 * Lifts the UI block for the given loading spec, then publishes the received task, wrapped as an
 * Optional, on the view model's returnLocationTask subject.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

class ApplyLocationTask(
    private val viewModel: ReturnLocationMemoViewModel,
    private val spec: LoadingSpec,
) : (ReturnLocationTask) -> Unit {
    override fun invoke(locationTask: ReturnLocationTask) {
        viewModel.blockUi(false, spec)
        viewModel.returnLocationTask.onNext(locationTask.asOptional())
    }
}
