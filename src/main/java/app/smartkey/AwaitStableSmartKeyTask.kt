/*
 * Gates a pending smart-key task on the controller being idle. When the check succeeds, the same
 * task is passed through unchanged.
 */
package app.smartkey

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.throwIfNot

class AwaitStableSmartKeyTask(
        private val service: SmartKeyNotificationService
) : Function1<SmartKeyNotificationService.ReceivedPendingSmartKeyTask, SingleSource<out SmartKeyNotificationService.ReceivedPendingSmartKeyTask>> {

    override operator fun invoke(pending: SmartKeyNotificationService.ReceivedPendingSmartKeyTask): SingleSource<out SmartKeyNotificationService.ReceivedPendingSmartKeyTask> {
        // Only one task state is read, with no waiting for a later one. A false stability flag
        // goes to throwIfNot along with BusySmartKeyControllerException.
        return service.smartKeyController.taskState.first()
            .map { it.isStable() }
            .throwIfNot(SmartKeyNotificationService.BusySmartKeyControllerException()) { it }
            .map { pending }
    }
}
