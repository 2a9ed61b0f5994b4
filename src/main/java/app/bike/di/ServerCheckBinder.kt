/*
 * Copies each text field of the server-error data onto the views of the maintenance screen. These
 * are the title, the detail, key and value labels for target, reason and time, and a time comment.
 */
package app.bike.di

import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity

class ServerCheckBinder(private val activity: BikeServerErrorActivity) : (BikeServerErrorData) -> Unit {
    override fun invoke(it: BikeServerErrorData) {
        // These calls set view text directly, so this must run on the Android main thread.
        activity.binding.serverCheckTitle.text = it.title
        activity.binding.serverCheckDetail.text = it.detail
        activity.binding.serverCheckTargetKey.text = it.maintenanceTargetKey
        activity.binding.serverCheckTarget.text = it.maintenanceTarget
        activity.binding.serverCheckReasonKey.text = it.maintenanceReasonKey
        activity.binding.serverCheckReason.text = it.maintenanceReason
        activity.binding.serverCheckTimeKey.text = it.maintenanceTimeKey
        activity.binding.serverCheckTime.text = it.maintenanceTime
        activity.binding.serverCheckTimeComment.text = it.maintenanceTimeComment
    }
}
