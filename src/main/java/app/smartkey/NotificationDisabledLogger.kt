/*
 * Logs which notification setting is off, checking the app-wide one first and otherwise the smart
 * key one. It then stops the service and cancels its notification.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.Irrelevant

class NotificationDisabledLogger(
    private val service: SmartKeyNotificationService,
) : (Irrelevant?) -> Unit {
    override fun invoke(t: Irrelevant?) {
        if (service.isMellevoNotificationEnable().not()) service.logAppNotificationDisabled()
        else service.logSmartKeyNotificationDisabled()

        service.stopSelfAndCancelNotification()
    }
}
