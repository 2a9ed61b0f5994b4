package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.Irrelevant as BackPressEvent

class NotificationDisabledLogger(
    private val service: SmartKeyNotificationService,
) : (BackPressEvent?) -> Unit {
    /**
     * The app-level setting is checked first, so only one cause is logged. The service is stopped
     * in either case.
     */
    override fun invoke(t: BackPressEvent?) {
        if (service.isMellevoNotificationEnable().not()) service.logAppNotificationDisabled()
        else service.logSmartKeyNotificationDisabled()

        service.stopSelfAndCancelNotification()
    }
}
