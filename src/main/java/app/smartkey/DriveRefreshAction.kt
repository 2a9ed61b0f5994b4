/*
 * Ignores the received value, clears the service's error message with an empty Optional, then
 * forces the drive controller to refresh.
 */
package app.smartkey

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

internal class DriveRefreshAction(
    private val service: SmartKeyNotificationService,
) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        service.errorMessageSubject.onNext(Optional.none())
        service.driveController.forceRefresh()
    }
}
