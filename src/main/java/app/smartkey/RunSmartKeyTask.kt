/*
 * Builds a LogClicksAction from the service and the pending task, wraps it with
 * Singles.irrelevant, then maps the result back to the pending task.
 */
package app.smartkey

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.drive.smartkey.LogClicksAction
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.irrelevant

class RunSmartKeyTask(
        private val service: SmartKeyNotificationService
) : Function1<SmartKeyNotificationService.ReceivedPendingSmartKeyTask, SingleSource<out SmartKeyNotificationService.ReceivedPendingSmartKeyTask>> {

    override operator fun invoke(pending: SmartKeyNotificationService.ReceivedPendingSmartKeyTask): SingleSource<out SmartKeyNotificationService.ReceivedPendingSmartKeyTask> {
        // The value produced by Singles.irrelevant is discarded, so downstream steps receive the
        // original pending task.
        return Singles.irrelevant(LogClicksAction(service, pending))
            .map { pending }
    }
}
