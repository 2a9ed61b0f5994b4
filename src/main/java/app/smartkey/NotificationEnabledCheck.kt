/*
 * Returns true when either the app-wide or the smart key notification setting is disabled,
 * whatever the input value.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import rx.single.Irrelevant

class NotificationEnabledCheck(
    private val service: SmartKeyNotificationService,
) : (Irrelevant) -> Boolean {
    override fun invoke(it: Irrelevant): Boolean {
        return service.isMellevoNotificationEnable().not() || !service.isSmartKeyNotificationEnable()
    }
}
