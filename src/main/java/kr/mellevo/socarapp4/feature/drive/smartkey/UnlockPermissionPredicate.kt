/*
 * Returns true only when the received task asks to unlock the door and partial location permission
 * is not granted. Every other command yields false, whatever the permission state.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.ReceivedPendingSmartKeyTask
import app.device2.isPermissionGrantedPartialLocation

internal class UnlockPermissionPredicate(
    private val service: SmartKeyNotificationService,
) : (ReceivedPendingSmartKeyTask) -> Boolean {
    override fun invoke(task: ReceivedPendingSmartKeyTask) = task.task.command == SmartKeyCommand.UNLOCK_DOOR && !service.context.isPermissionGrantedPartialLocation()
}
