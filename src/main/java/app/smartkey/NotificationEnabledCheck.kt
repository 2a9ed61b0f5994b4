package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.Irrelevant as BackPressEvent

class NotificationEnabledCheck(
    private val service: SmartKeyNotificationService,
) : (BackPressEvent) -> Boolean {
    /**
     * True when either the app notification or the smart key notification is disabled.
     */
    override fun invoke(it: BackPressEvent): Boolean {
        return service.isMellevoNotificationEnable().not() || !service.isSmartKeyNotificationEnable()
    }
}
