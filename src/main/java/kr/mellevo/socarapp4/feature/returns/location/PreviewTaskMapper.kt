/*
 * For a task, requests a return-memo preview for its rental ID through the view model's return
 * controller. It emits a copy of the task with the preview's address type and all other fields
 * unchanged. Preview errors pass through the map.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.protocol.server.PreviewCarReturnMemoParams
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import io.reactivex.SingleSource

class PreviewTaskMapper(
    private val viewModel: ReturnLocationMemoViewModel,
) : (ReturnLocationTask) -> SingleSource<out ReturnLocationTask> {
    override fun invoke(taskToPreview: ReturnLocationTask): SingleSource<out ReturnLocationTask> =
        viewModel.returnController.previewCarReturnMemo(PreviewCarReturnMemoParams(taskToPreview.rentalId))
            .map { previewResult ->
                taskToPreview.copy(addressType = previewResult.addressType)
            }
}
