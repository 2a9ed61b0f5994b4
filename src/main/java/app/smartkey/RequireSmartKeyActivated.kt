/*
 * Lets a pending smart-key task continue only if smart key is available, and hands back the same
 * task unchanged on success.
 */
package app.smartkey

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.throwIfNot

class RequireSmartKeyActivated(
        private val service: SmartKeyNotificationService
) : Function1<SmartKeyNotificationService.ReceivedPendingSmartKeyTask, SingleSource<out SmartKeyNotificationService.ReceivedPendingSmartKeyTask>> {

    override operator fun invoke(pending: SmartKeyNotificationService.ReceivedPendingSmartKeyTask): SingleSource<out SmartKeyNotificationService.ReceivedPendingSmartKeyTask> {
        // first(false) takes one availability value, using false if the source completes empty. A
        // false value goes to throwIfNot along with SmartKeyDisabledException.
        return service.isSmartKeyAvailable().first(false)
            .throwIfNot(SmartKeyNotificationService.SmartKeyDisabledException()) { it }
            .map { pending }
    }
}
