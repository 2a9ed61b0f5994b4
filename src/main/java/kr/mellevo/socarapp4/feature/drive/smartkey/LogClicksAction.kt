/*
 * Deferred action bound to one received task; invoking it with no arguments asks the service to
 * log clicks for that task.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.ReceivedPendingSmartKeyTask

internal class LogClicksAction(
    private val service: SmartKeyNotificationService,
    private val task: ReceivedPendingSmartKeyTask,
) : () -> Unit {
    override fun invoke() {
        service.logClicks(task)
    }
}
