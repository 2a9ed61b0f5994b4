/*
 * Pushes an optional pin location detail into the map view model's stream, so whatever listens to
 * that stream receives the change.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ModifyingLocationDetailUpdater(
    private val viewModel: ReturnLocationMapViewModel
) : (Optional<PinLocationDetail>) -> Unit by { modifyingLocationDetail: Optional<PinLocationDetail> ->
    viewModel.modifyingLocationDetail.onNext(modifyingLocationDetail)
}
