/*
 * Sends the view model a ReturnMemoSignal pairing each received return location task with the
 * memoRequired flag fixed at construction.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.ReturnMemoSignal

class MemoSignalSender(
    private val memoRequired: Boolean,
    private val viewModel: ReturnPreviewViewModel
) : (ReturnLocationTask) -> Unit {
    override fun invoke(task: ReturnLocationTask) {
        viewModel.sendSignal(ReturnMemoSignal(task, memoRequired))
    }
}
