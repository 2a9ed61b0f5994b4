/*
 * Puts the task's address type text on the parking zone type selector. It then shows or hides the
 * selector depending on whether the task requires an address type.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrTrue
import kr.mellevo.protocol.toTypeText
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

class ParkingZoneTypeBinder(
    private val activity: ReturnLocationMemoActivity,
) : (Optional<ReturnLocationTask>) -> Unit {
    override fun invoke(optionalLocationTask: Optional<ReturnLocationTask>) {
        // An empty task or a null address type leaves the text empty.
        activity.binding.selectParkingZoneType.text = optionalLocationTask
            .map { task -> task.addressType?.toTypeText(activity.resources) }
            .getOrEmpty()
        // With no task, getOrTrue keeps the selector visible.
        activity.binding.selectParkingZoneType
            .setVisible(optionalLocationTask.map(ReturnLocationTask::requireAddressType).getOrTrue())
    }
}
