/*
 * Ignores the incoming tick value and asks the service's drive controller to refresh its tick.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

class RefreshDriveTick(
        private val service: SmartKeyNotificationService
) : Function1<Long, Unit> {

    override operator fun invoke(it: Long) {
        service.driveController.refreshTick()
    }
}
